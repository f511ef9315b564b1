/*
 * Records the promotion switch state. Enabling promotions clears isReject and unchecks the reject
 * switch, keeping the two settings mutually exclusive.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.widget.CompoundButton;

class MessageSettingPromotionListener implements CompoundButton.OnCheckedChangeListener {
	final MessageSettingActivityOld settingActivity;

	MessageSettingPromotionListener(MessageSettingActivityOld settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		settingActivity.isPromotion = isChecked;
		if (isChecked) {
			settingActivity.isReject = false;
			settingActivity.s_reject.setChecked(false);
		}
	}

}
