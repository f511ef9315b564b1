/*
 * Toggles the notification list between browsing and edit mode, keeping the bar button label, the
 * adapter's edit flag, the bottom bar and isEdit in step.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;

import com.selvolin.mobilelife.R;

class LogisticsEditClickListener implements View.OnClickListener {
	final LogisticsNotificationActivity logisticsActivity;

	LogisticsEditClickListener(LogisticsNotificationActivity logisticsActivity) {
		this.logisticsActivity = logisticsActivity;
	}

	@Override
	public void onClick(View v) {
		if (logisticsActivity.isEdit) {//编辑状态点击后，取消编辑
			logisticsActivity.bar_right_btn.setText(logisticsActivity.getString(R.string.edit));
			logisticsActivity.notificationAdapter.setIsEdit(false);
			// Leaving edit mode clears the item selections and unchecks select-all, so the next
			// edit session starts with nothing selected.
			logisticsActivity.notificationAdapter.clearSetectStatus();
			logisticsActivity.rl_bottom.setVisibility(View.GONE);
			logisticsActivity.cb_select_all.setChecked(false);
			logisticsActivity.notificationAdapter.notifyDataSetChanged();
		} else {//非编辑状态时，点击后，变为编辑状态
			logisticsActivity.bar_right_btn.setText(logisticsActivity.getString(R.string.finish));
			logisticsActivity.notificationAdapter.setIsEdit(true);
			logisticsActivity.notificationAdapter.notifyDataSetChanged();
			logisticsActivity.rl_bottom.setVisibility(View.VISIBLE);
		}
		// Flipped last, after the branch above has read the old value.
		logisticsActivity.isEdit = !logisticsActivity.isEdit;
	}
}
