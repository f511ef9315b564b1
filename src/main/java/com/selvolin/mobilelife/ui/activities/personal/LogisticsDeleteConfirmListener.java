/*
 * Handles the bulk-delete dialog's answer by matching the pressed button's label against the
 * confirm and cancel strings; confirm removes the chosen items, shows a toast and refreshes the
 * adapter.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

class LogisticsDeleteConfirmListener implements IAlertDialogButtonListener {
	final LogisticsDeleteClickListener deleteClickListener;
	final List integers;

	LogisticsDeleteConfirmListener(LogisticsDeleteClickListener deleteClickListener, List integers) {
		this.deleteClickListener = deleteClickListener;
		this.integers = integers;
	}

	@Override
	public void onClick(int which, String name, String data) {
		if (name.equals(deleteClickListener.logisticsActivity.mContext
				.getResources().getString(R.string.dialog_confirm))) {
			for (int i = 0; i < integers.size(); i++) {
				// The intValue call picks remove by index, not by object. Because the indices
				// arrive highest first, such as [5, 2], removing 5 leaves index 2 still pointing
				// at the same item.
				deleteClickListener.logisticsActivity.list.remove(((Integer) integers.get(i)).intValue());
			}
			ToastUtil.showToastShort("删除成功");
			deleteClickListener.logisticsActivity.notificationAdapter.setList(deleteClickListener.logisticsActivity.list);
			deleteClickListener.logisticsActivity.notificationAdapter.notifyDataSetChanged();
		} else if (name.equals(deleteClickListener.logisticsActivity.mContext
				.getResources().getString(R.string.dialog_cancle))) {

		}
	}
}
