/*
 * Opens ChangePhoneActivity, passing the activity's phone field under the extra key i01; no result
 * is requested.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.view.View;

class PhoneClickListener implements View.OnClickListener {
	final PersonalActivity personalActivity;

	PhoneClickListener(PersonalActivity personalActivity) {
		this.personalActivity = personalActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(personalActivity, ChangePhoneActivity.class);
		intent.putExtra("i01", personalActivity.phone);
		personalActivity.startActivity(intent);
	}
}
