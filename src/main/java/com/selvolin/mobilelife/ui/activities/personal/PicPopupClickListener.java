/*
 * Builds a new SelectPicPopupWindow on each click, stores it in menuWindow and shows it centered
 * over rl_my with no offset; its buttons use the activity's itemsOnClick.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.Gravity;
import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.popwindows.SelectPicPopupWindow;

class PicPopupClickListener implements View.OnClickListener {
	final PersonalActivity personalActivity;

	PicPopupClickListener(PersonalActivity personalActivity) {
		this.personalActivity = personalActivity;
	}

	@Override
	public void onClick(View v) {
		personalActivity.menuWindow = new SelectPicPopupWindow(personalActivity, personalActivity.itemsOnClick);
		//显示窗口
		personalActivity.menuWindow.showAtLocation((View) personalActivity.findViewById(R.id.rl_my),
				Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
	}
}
