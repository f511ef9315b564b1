/*
 * Watches the feedback phone field: eleven or more characters set isShow2, and the send button
 * turns red only when the content watcher has also set isShow1.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.selvolin.mobilelife.R;

class FeedbackPhoneWatcher implements TextWatcher {

	private CharSequence lastText;
	private int selectionStart;
	private int selectionEnd;
	final FeedbackActivity feedbackActivity;

	FeedbackPhoneWatcher(FeedbackActivity feedbackActivity) {
		this.feedbackActivity = feedbackActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Saved for the length check against num, the same activity field the content watcher uses
		// as its limit.
		lastText = s;
	}

	@Override
	public void afterTextChanged(Editable s) {

		int length = s.length();
		if (length >= 11) {
			feedbackActivity.isShow2 = true;
			if (feedbackActivity.isShow1 && feedbackActivity.isShow2) {
				feedbackActivity.relativeLayout17
						.setBackgroundResource(R.drawable.shape_feedback_send_red);
			} else {
				feedbackActivity.relativeLayout17.setBackgroundResource(R.drawable.shape_feedback_send);
			}
			// The trim check reads the caret of the phone field and runs only on the 11-or-more branch.
			selectionStart = Selection.getSelectionStart(s);
			selectionEnd = Selection.getSelectionEnd(s);
			if (lastText.length() > feedbackActivity.num) {
				// Unlike the content watcher, this edits the Editable in place and moves the caret
				// through Selection, so no setText call follows.
				s.delete(selectionStart - 1, selectionEnd);
				int tempSelection = Selection.getSelectionEnd(s);
				Selection.setSelection(s, tempSelection);// 设置光标在最后

			}
		} else {
			// Dropping below eleven characters clears isShow2 and greys the button whatever the
			// content field holds.
			feedbackActivity.isShow2 = false;
			feedbackActivity.relativeLayout17.setBackgroundResource(R.drawable.shape_feedback_send);
		}


	}
}
