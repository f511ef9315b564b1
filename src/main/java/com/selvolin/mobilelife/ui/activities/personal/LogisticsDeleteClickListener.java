/*
 * Starts bulk deletion of logistics notifications. It collects the indices of the selected items
 * and, when there is at least one, shows a confirm dialog whose listener receives those indices.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

class LogisticsDeleteClickListener implements View.OnClickListener {
	final LogisticsNotificationActivity logisticsActivity;

	LogisticsDeleteClickListener(LogisticsNotificationActivity logisticsActivity) {
		this.logisticsActivity = logisticsActivity;
	}

	@Override
	public void onClick(View v) {
		List<Integer> integers = new ArrayList<>();
		// Scanning from the end stores the indices in descending order, so the confirm listener
		// can remove them one by one without shifting the ones still to come.
		for (int i = logisticsActivity.list.size() - 1; i >= 0; i--) {
			if (logisticsActivity.list.get(i).isSelected()) {
				integers.add(i);
			}
		}
		if (integers != null && integers.size() > 0) {
			DialogUtil.showDialogOne(logisticsActivity.mContext, -1, logisticsActivity.mContext
							.getResources().getString(R.string.address_deltips2),
					logisticsActivity.mContext
							.getResources().getString(R.string.dialog_title), new LogisticsDeleteConfirmListener(this, integers));
		}
	}
}
