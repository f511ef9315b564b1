/*
 * Opens the age picker on click, seeded with the activity's ageRequest, and sends the pick to
 * AgeSelectListener, which reaches the activity through this listener.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;

import com.selvolin.mobilelife.widget.progressdialog.PersonalAgeDialog;

class AgeClickListener implements View.OnClickListener {
	final PersonalActivity personalActivity;

	AgeClickListener(PersonalActivity personalActivity) {
		this.personalActivity = personalActivity;
	}

	@Override
	public void onClick(View v) {
		new PersonalAgeDialog(personalActivity.mContext, new AgeSelectListener(this),
				personalActivity.ageRequest).show();
	}
}
