/*
 * Opens the activity's popup for the long-pressed row and returns true, which marks the long press
 * as handled so the item click listener does not also fire.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;
import android.widget.AdapterView;

class LogisticsItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final LogisticsNotificationActivity logisticsActivity;

	LogisticsItemLongClickListener(LogisticsNotificationActivity logisticsActivity) {
		this.logisticsActivity = logisticsActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != view){
            logisticsActivity.showPopupWindow(view, position);
        }
		return true;
	}
}
