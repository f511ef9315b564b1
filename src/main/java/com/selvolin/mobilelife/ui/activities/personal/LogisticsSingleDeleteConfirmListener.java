/*
 * Handles the single-delete dialog's answer by comparing the button label with the confirm and
 * cancel strings. Confirm removes the item at the stored position, closes the row popup, shows a
 * toast and refreshes the adapter.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;
import com.selvolin.mobilelife.util.ToastUtil;

class LogisticsSingleDeleteConfirmListener implements IAlertDialogButtonListener {
	final LogisticsSingleDeleteListener singleDeleteListener;

	LogisticsSingleDeleteConfirmListener(LogisticsSingleDeleteListener singleDeleteListener) {
		this.singleDeleteListener = singleDeleteListener;
	}

	@Override
	public void onClick(int which, String name, String data) {
		if (name.equals(singleDeleteListener.logisticsActivity.mContext
				.getResources().getString(R.string.dialog_confirm))) {
			// position is the index captured when the popup's listener was built; remove(int)
			// treats it as an index, so it must still match the list at confirm time.
			singleDeleteListener.logisticsActivity.list.remove(singleDeleteListener.position);
			singleDeleteListener.logisticsActivity.popupWindow.dismiss();
			ToastUtil.showToastShort("删除成功");
			singleDeleteListener.logisticsActivity.notificationAdapter.setList(singleDeleteListener.logisticsActivity.list);
			singleDeleteListener.logisticsActivity.notificationAdapter.notifyDataSetChanged();
		} else if (name.equals(singleDeleteListener.logisticsActivity.mContext
				.getResources().getString(R.string.dialog_cancle))) {

		}
	}
}
