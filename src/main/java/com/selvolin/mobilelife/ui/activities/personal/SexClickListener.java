/*
 * Opens the sex picker seeded with the text now shown in txtSex, and sends the pick to
 * SexSelectListener, which reaches the activity through this listener.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;

import com.selvolin.mobilelife.widget.progressdialog.PersonalSexDialog;

class SexClickListener implements View.OnClickListener {
	final PersonalActivity personalActivity;

	SexClickListener(PersonalActivity personalActivity) {
		this.personalActivity = personalActivity;
	}

	@Override
	public void onClick(View v) {
		new PersonalSexDialog(personalActivity.mContext, new SexSelectListener(this), personalActivity.txtSex.getText().toString()).show();
	}
}
