/*
 * Expands a tapped logistics notification: it marks the item read, hides its red dot, shows the
 * collapse button and the full text in place of the short one, and flags the item as chosen in the
 * adapter's list.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;

class LogisticsItemClickListener implements AdapterView.OnItemClickListener {
	final LogisticsNotificationActivity logisticsActivity;

	LogisticsItemClickListener(LogisticsNotificationActivity logisticsActivity) {
		this.logisticsActivity = logisticsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView txt_notification_content_max = (TextView) view.findViewById(R.id.txt_notification_content_max);
		TextView txt_notification_content_min = (TextView) view.findViewById(R.id.txt_notification_content_min);
		logisticsActivity.list.get(position).setHasRead(true);
		view.findViewById(R.id.img_red_point).setVisibility(View.INVISIBLE);
		view.findViewById(R.id.btn_min).setVisibility(View.VISIBLE);
		txt_notification_content_max.setVisibility(View.VISIBLE);
		txt_notification_content_min.setVisibility(View.GONE);
		logisticsActivity.notificationAdapter.getList().get(position).setChoosed(true);
		// The direct view edits show at once, but the refresh redraws rows from the item flags set
		// above, so those flags must match the view changes.
		logisticsActivity.notificationAdapter.notifyDataSetChanged();
	}
}
