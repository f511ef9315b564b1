/*
 * On click, opens ChangePhoneForCheckActivity from the change-phone screen with no extras, and
 * does not finish the current screen.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.view.View;

class ChangePhoneNextListener implements View.OnClickListener {
	final ChangePhoneActivity changePhoneActivity;

	ChangePhoneNextListener(ChangePhoneActivity changePhoneActivity) {
		this.changePhoneActivity = changePhoneActivity;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(changePhoneActivity,
				ChangePhoneForCheckActivity.class);
		changePhoneActivity.startActivity(i);
	}
}
