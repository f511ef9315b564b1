/*
 * Records the reject switch. Turning it on clears the freezer, promotion and logistics flags and
 * unchecks their switches. Turning it off changes nothing else, so those switches stay off until
 * set again.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.widget.CompoundButton;

class MessageSettingRejectListener implements CompoundButton.OnCheckedChangeListener {
	final MessageSettingActivityOld settingActivity;

	MessageSettingRejectListener(MessageSettingActivityOld settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		settingActivity.isReject = isChecked;
		if (isChecked) {
			settingActivity.isFreezer = false;
			settingActivity.isPromotion = false;
			settingActivity.isLogistics = false;
			settingActivity.s_freezer.setChecked(false);
			settingActivity.s_promotion.setChecked(false);
			settingActivity.s_logistics.setChecked(false);
		}
	}

}
