/*
 * Watches the feedback text field and updates its length counter. Through the shared isShow1 and
 * isShow2 flags, it works with FeedbackPhoneWatcher so that the send button turns red only when
 * both fields qualify.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.selvolin.mobilelife.R;

class FeedbackContentWatcher implements TextWatcher {

	private CharSequence lastText;
	private int selectionStart;
	private int selectionEnd;
	final FeedbackActivity feedbackActivity;

	FeedbackContentWatcher(FeedbackActivity feedbackActivity) {
		this.feedbackActivity = feedbackActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Kept so afterTextChanged can compare its length with the activity's num limit.
		lastText = s;
	}

	@Override
	public void afterTextChanged(Editable s) {

		int length = s.length();
		if (length >= 1) {
			feedbackActivity.isShow1 = true;
			if (feedbackActivity.isShow1 && feedbackActivity.isShow2) {
				feedbackActivity.relativeLayout17
						.setBackgroundResource(R.drawable.shape_feedback_send_red);
			} else {
				feedbackActivity.relativeLayout17.setBackgroundResource(R.drawable.shape_feedback_send);
			}
		} else {
			feedbackActivity.isShow1 = false;
			feedbackActivity.relativeLayout17.setBackgroundResource(R.drawable.shape_feedback_send);
		}
		feedbackActivity.mTvNum.setText(length + "/" + "100");
		selectionStart = feedbackActivity.mEdSuggest.getSelectionStart();
		selectionEnd = feedbackActivity.mEdSuggest.getSelectionEnd();
		// Over the limit, the character before the caret is dropped. With num at 100 and a 101st
		// character typed at the end, the caret sits at 101, so delete(100, 101) removes it, and
		// setText writes the shorter text back with the caret restored.
		if (lastText.length() > feedbackActivity.num) {
			s.delete(selectionStart - 1, selectionEnd);
			int tempSelection = selectionEnd;
			feedbackActivity.mEdSuggest.setText(s);
			feedbackActivity.mEdSuggest.setSelection(tempSelection);// 设置光标在最后
		}
	}
}
