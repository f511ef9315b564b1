/*
 * Logs each touch on the view it is attached to and returns false, so the event is not consumed
 * and the view's normal handling still runs.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class LogisticsTouchListener implements View.OnTouchListener {
	final LogisticsNotificationActivity logisticsActivity;

	LogisticsTouchListener(LogisticsNotificationActivity logisticsActivity) {
		this.logisticsActivity = logisticsActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.i("jdoe", "onTouch : ");
		return false;
	}
}
