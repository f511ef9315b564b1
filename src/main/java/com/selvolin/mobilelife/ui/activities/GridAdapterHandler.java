/*
 * Handler that lets a message with what 1 refresh the MyFamilyActivity adapter on the handler's
 * own thread. Any other value is ignored.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

class GridAdapterHandler extends Handler {
	final MyFamilyActivity.GridAdapter adapter;

	GridAdapterHandler(MyFamilyActivity.GridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// This refreshes the activity's adapter field, reached through the stored
			// GridAdapter's activity, not the stored adapter itself.
			adapter.activity.adapter.notifyDataSetChanged();
			break;
		}
		super.handleMessage(msg);
	}
}
