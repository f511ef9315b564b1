/*
 * Nickname editor. It fills a text field with the nickname passed as extra i02, puts the cursor
 * after it, and sends clear and submit clicks to helper listener classes that are given this
 * activity. networkCallBack and onClick do nothing for any code or view id.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;

public class MyMsgActivityNick extends BaseNetWorkActivitySwipe implements View.OnClickListener {

	/**
	 * Package-visible, so the clear and submit helpers in this package can reach the field.
	 */
	EditText ed_xiaoxi;
	private ImageView iv_xx;
	private String from;
	private String nick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_nickname);
		findviews();
	}

	private void doNetWork(int loadType) {
	}

	private void findviews() {
		from = getIntent().getExtras().getString("i00");
		// The nickname is read under key i02, while MyFamilyAdd2Activity reads its own nick extra
		// under i01.
		nick = getIntent().getExtras().getString("i02");
		initTitleBarWithStringBtn(getString(R.string.my_nickname2), getString(R.string.my_nickname3));
		ed_xiaoxi = (EditText) this.findViewById(R.id.ed_xiaoxi);
		// A missing i02 extra gives null, which leaves the field empty, so the next line sets the
		// cursor at 0.
		ed_xiaoxi.setText(nick);
		ed_xiaoxi.setSelection(ed_xiaoxi.getText().length());
		iv_xx = (ImageView) this.findViewById(R.id.iv_xx);
		iv_xx.setOnClickListener(new MyMsgNickClearClickListener(MyMsgActivityNick.this));

		bar_right_btn.setOnClickListener(new MyMsgNickSubmitClickListener(MyMsgActivityNick.this));
	}

	@Override
	protected void networkCallBack(NetMessage message) {
		switch (message.getRequestCode()) {
		case 1:

			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
