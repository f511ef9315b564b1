/*
 * Applies the select-all checkbox to every notification. When the change comes from the user, it
 * sets each item's selected flag to match the box and refreshes the adapter.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.widget.CompoundButton;


class LogisticsSelectAllListener implements CompoundButton.OnCheckedChangeListener {
	final LogisticsNotificationActivity logisticsActivity;

	LogisticsSelectAllListener(LogisticsNotificationActivity logisticsActivity) {
		this.logisticsActivity = logisticsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Changes made by LogisticsSelectAllHandler arrive with this flag false and are skipped.
		if (logisticsActivity.isUserSelectAll) {
			if (isChecked) {
				// The activity's list is reloaded from the adapter first, so later deletes read
				// the list the adapter holds; a null list is skipped.
				logisticsActivity.list = logisticsActivity.notificationAdapter.getList();
				if (logisticsActivity.list != null) {
					for (int i = 0; i < logisticsActivity.list.size(); i++) {
						logisticsActivity.list.get(i).setIsSelected(true);
					}
					logisticsActivity.notificationAdapter.setList(logisticsActivity.list);
					logisticsActivity.notificationAdapter.notifyDataSetChanged();
				}
			} else {
				logisticsActivity.list = logisticsActivity.notificationAdapter.getList();
				if (logisticsActivity.list != null) {
					for (int i = 0; i < logisticsActivity.list.size(); i++) {
						logisticsActivity.list.get(i).setIsSelected(false);
					}
					logisticsActivity.notificationAdapter.setList(logisticsActivity.list);
					logisticsActivity.notificationAdapter.notifyDataSetChanged();
				}
			}
		}
	}
}
