/*
 * Opens MyMsgActivityNick with PersonalActivity.TAG under i00 and the shown nickname under i02,
 * and asks for its result back in PersonalActivity under request code 1001.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.MyMsgActivityNick;

class NicknameClickListener implements View.OnClickListener {
	final PersonalActivity personalActivity;

	NicknameClickListener(PersonalActivity personalActivity) {
		this.personalActivity = personalActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(personalActivity, MyMsgActivityNick.class);
		intent.putExtra("i00", PersonalActivity.TAG);
		intent.putExtra("i02", personalActivity.txtNickname.getText().toString());// 昵称
		personalActivity.startActivityForResult(intent, 1001);
	}
}
