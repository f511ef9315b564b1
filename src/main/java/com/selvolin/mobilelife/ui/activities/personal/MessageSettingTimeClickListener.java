/*
 * Opens the hour-range picker preset with the activity's current from and to values;
 * MessageSettingHourListener writes the new range back to the activity.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;

import com.selvolin.mobilelife.widget.progressdialog.TimePickerHourDialog;

class MessageSettingTimeClickListener implements View.OnClickListener {
	final MessageSettingActivityOld settingActivity;

	MessageSettingTimeClickListener(MessageSettingActivityOld settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		new TimePickerHourDialog(settingActivity, new MessageSettingHourListener(this),
				settingActivity.from, settingActivity.to).show();
	}
}
