/*
 * Sets the select-all checkbox from code: message 1 checks it and message 2 unchecks it.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Handler;
import android.os.Message;

class LogisticsSelectAllHandler extends Handler {
	final LogisticsNotificationActivity logisticsActivity;

	LogisticsSelectAllHandler(LogisticsNotificationActivity logisticsActivity) {
		this.logisticsActivity = logisticsActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				// isUserSelectAll is false during setChecked, so LogisticsSelectAllListener
				// ignores this change and leaves the item selections alone; the flag goes back to
				// true right after.
				logisticsActivity.isUserSelectAll = false;
				logisticsActivity.cb_select_all.setChecked(true);
				logisticsActivity.isUserSelectAll = true;
				break;
			case 2:
				logisticsActivity.isUserSelectAll = false;
				logisticsActivity.cb_select_all.setChecked(false);
				logisticsActivity.isUserSelectAll = true;
				break;
		}
	}
}
