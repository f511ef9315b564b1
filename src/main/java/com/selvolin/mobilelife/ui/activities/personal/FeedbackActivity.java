/*
 * Screen for writing feedback: the user picks a type from a dialog, types a suggestion, and fills
 * a second text field. Each text field has its own watcher, and each watcher is given this
 * activity. onCreate looks up the views, registers this activity as click listener on three
 * layouts and attaches the watchers. Choosing a type in the dialog calls setType, which writes the
 * choice into the type label.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.app.Service;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.widget.progressdialog.SuggestTypeChooseDialog;

public class FeedbackActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener, SuggestTypeChooseDialog.SetTypeListener{

	private RelativeLayout mSuggestLayout;
	private TextView mTVSuggestType;
	EditText mEdSuggest;
	private RelativeLayout relativeLayout16;
	TextView mTvNum;
	RelativeLayout relativeLayout17;
	int num = 100;
	boolean isShow2;
	boolean isShow1;
	private RelativeLayout input_text;
	private InputMethodManager imm;
	private EditText editText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);

		initTitleBarWithStringBtn("意见反馈", null);
		mSuggestLayout = (RelativeLayout) findViewById(R.id.relativeLayout15);
		input_text = (RelativeLayout)findViewById(R.id.input_text);
		mTvNum = (TextView) findViewById(R.id.textView57);
		relativeLayout17 = (RelativeLayout) findViewById(R.id.relativeLayout17);
		relativeLayout16 = (RelativeLayout) findViewById(R.id.relativeLayout16);
		mTVSuggestType= (TextView) findViewById(R.id.textView53);
		mEdSuggest = (EditText) findViewById(R.id.textView52);
		editText = (EditText) findViewById(R.id.editText);
		mSuggestLayout.setOnClickListener(this);
		relativeLayout16.setOnClickListener(this);
		input_text.setOnClickListener(this);
		// Fetched once here because onClick uses it on every tap of the second layout.
		imm = ((InputMethodManager) this.getSystemService(Service.INPUT_METHOD_SERVICE));
		initEditText();

	}

	private void initEditText() {
		mEdSuggest.addTextChangedListener(new FeedbackContentWatcher(FeedbackActivity.this));
		editText.addTextChangedListener(new FeedbackPhoneWatcher(FeedbackActivity.this));

	}

	@Override
	protected void networkCallBack(NetMessage message) {

		int requestCode = message.getRequestCode();
		switch (requestCode) {

		}


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.relativeLayout15:
				// The listener is registered on the dialog class before the dialog is created, so
				// the chosen type comes back to setType on this activity.
				SuggestTypeChooseDialog.setTypeListener(FeedbackActivity.this);
				SuggestTypeChooseDialog dialog=SuggestTypeChooseDialog.newInstance(1L);
				dialog.show(getSupportFragmentManager(),"SuggestTypeChooseDialog");
				break;
			case R.id.relativeLayout16:
				mEdSuggest.requestFocus();
				// Focus moves to the suggestion field first. The soft keyboard is then toggled
				// only while the input method manager reports it is active. A tap on the plain
				// input area, by contrast, only moves focus.
				if (imm.isActive()){
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
				break;
			case R.id.input_text:
				mEdSuggest.requestFocus();
				break;
		}
	}

	@Override
	public void setType(String type) {
		mTVSuggestType.setText(type);
	}
}
