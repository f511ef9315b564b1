/*
 * Records the freezer switch state. Turning it on clears the reject flag and unchecks the reject
 * switch, keeping rejection and any message type mutually exclusive.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.widget.CompoundButton;

class MessageSettingFreezerListener implements CompoundButton.OnCheckedChangeListener {
	final MessageSettingActivityOld settingActivity;

	MessageSettingFreezerListener(MessageSettingActivityOld settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		settingActivity.isFreezer = isChecked;
		if (isChecked) {
			settingActivity.isReject = false;
			settingActivity.s_reject.setChecked(false);
		}
	}

}
