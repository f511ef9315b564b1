/*
 * Receives the hour range picked in TimePickerHourDialog, stores it on the settings activity,
 * shows each end as a whole hour and saves both through ShareUtil.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import com.selvolin.mobilelife.util.ShareUtil;
import com.selvolin.mobilelife.widget.progressdialog.TimePickerHourDialog;

class MessageSettingHourListener implements TimePickerHourDialog.onHourSelectedListener {
	final MessageSettingTimeClickListener timeClickListener;

	MessageSettingHourListener(MessageSettingTimeClickListener timeClickListener) {
		this.timeClickListener = timeClickListener;
	}

	@Override
	public void showHour(String from, String to) {
		timeClickListener.settingActivity.from = from;
		timeClickListener.settingActivity.to = to;
		// An hour of "22" shows as 22:00; the stored values keep the bare hour without the suffix.
		timeClickListener.settingActivity.tv_from.setText(from + ":00");
		timeClickListener.settingActivity.tv_to.setText(to + ":00");
		ShareUtil.setString("a001", from);
		// The two ends are saved under the keys a001 and a002.
		ShareUtil.setString("a002", to);
	}
}
