/*
 * Asks for confirmation before deleting one notification, keeping the row position given at
 * construction for the confirm listener to use.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.DialogUtil;

class LogisticsSingleDeleteListener implements View.OnClickListener {
	final LogisticsNotificationActivity logisticsActivity;
	final int position;

	LogisticsSingleDeleteListener(LogisticsNotificationActivity logisticsActivity, int position) {
		this.logisticsActivity = logisticsActivity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Passes itself to the confirm listener, which reads position and the activity from it.
		DialogUtil.showDialogOne(logisticsActivity.mContext, -1, logisticsActivity.mContext
						.getResources().getString(R.string.address_deltips2),
				logisticsActivity.mContext
						.getResources().getString(R.string.dialog_title),new LogisticsSingleDeleteConfirmListener(this));
	}
}
