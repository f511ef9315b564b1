/*
 * Carries out a deletion confirmed in the dialog opened by LogisticsDeleteClickListener. When the
 * pressed button's label equals the confirm string, it walks the given indices. For each it sends
 * a server delete for the message id and removes the item from the activity's list, then shows a
 * toast and hands the list back to the adapter. The cancel label does nothing.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

/**
 * Dialog button click listener
 */
class LogisticsDeleteDialogListener implements IAlertDialogButtonListener {
    /** Outer class instance */
    private final LogisticsDeleteClickListener outer;
    /** Item */
    private final List items;

    /**
     * @param outer Outer class instance
     * @param items Item
     */
    LogisticsDeleteDialogListener(LogisticsDeleteClickListener outer, List items) {
        this.outer = outer;
        this.items = items;
    }

    @Override
    public void onClick(int index, String operationItem, String content) {
        //Delete data
        if (operationItem.equals(this.outer.activity.mContext.getResources().getString(R.string.dialog_confirm))) {
            for (int i = 0; i < items.size(); i++) {
                // The indices arrive in descending order, so removing position 3 before 1 still
                // leaves index 1 on the intended item. The message id is read before remove,
                // because removal shifts later items down.
                int position = ((Integer) items.get(i)).intValue();
                //Delete from server
                outer.activity.requestDeleteData(outer.activity.list.get(position).getMessage_id());
                outer.activity.list.remove(position);
            }
            ToastUtil.showToastShort("删除成功");
            //Update adapter
            outer.activity.adapter.setList(outer.activity.list);

        }
        else if (operationItem.equals(this.outer.activity.mContext.getResources().getString(R.string.dialog_cancle))) {

        }
    }
}
