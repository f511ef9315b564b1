/*
 * Runs the resend-code countdown on the login-password screen. Each message 0 either shows the
 * remaining seconds on tvCover and reposts itself a second later or, once time reaches 0, brings
 * back the code button.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

class ModifyPasswordCountdownHandler extends Handler {
	final ModifyLoginPasswordActivity passwordActivity;

	ModifyPasswordCountdownHandler(ModifyLoginPasswordActivity passwordActivity) {
		this.passwordActivity = passwordActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:// 重新获取倒计时
				if (passwordActivity.time > 0) {
					passwordActivity.mTvCheckCode.setVisibility(View.INVISIBLE);
					passwordActivity.tvCover
							.setText(passwordActivity.getResources().getString(R.string.cover) + "(" + String.valueOf(passwordActivity.time) + "s)");
					passwordActivity.tvCover.setVisibility(View.VISIBLE);
					passwordActivity.time--;
					passwordActivity.handler.sendEmptyMessageDelayed(0, 1000);
				} else {
					passwordActivity.mTvCheckCode.setVisibility(View.VISIBLE);
					// Resetting to 60 means the next countdown starts from 60 seconds without the
					// caller setting time.
					passwordActivity.time = 60;
					passwordActivity.tvCover.setVisibility(View.GONE);
				}
				break;
		}
	}
}
