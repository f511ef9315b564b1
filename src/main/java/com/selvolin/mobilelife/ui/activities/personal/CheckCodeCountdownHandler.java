/*
 * Counts down the resend delay on the phone-check screen by reposting message 0 every second,
 * hiding the get-code button behind the tvCover label while time is above 0.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

class CheckCodeCountdownHandler extends Handler {
	final ChangePhoneForCheckActivity checkActivity;

	CheckCodeCountdownHandler(ChangePhoneForCheckActivity checkActivity) {
		this.checkActivity = checkActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:// 重新获取倒计时
				// With time at 2, the label shows 2s, then 1s a second later; the third tick finds
				// 0, brings back the button and resets time to 60.
				if (checkActivity.time > 0) {
					checkActivity.tvGetCheckCode.setVisibility(View.INVISIBLE);
					checkActivity.tvCover
							.setText(checkActivity.getResources().getString(R.string.cover) + "(" + String.valueOf(checkActivity.time) + "s)");
					checkActivity.tvCover.setVisibility(View.VISIBLE);
					checkActivity.time--;
					checkActivity.handler.sendEmptyMessageDelayed(0, 1000);
				} else {
					checkActivity.tvGetCheckCode.setVisibility(View.VISIBLE);
					checkActivity.time = 60;
					checkActivity.tvCover.setVisibility(View.GONE);
				}
				break;
			default:
				break;
		}
	}
}
