/*
 * Begins deleting the selected rows of LogisticsActivity's list. It collects the indices of
 * selected items and, if there are any, shows a confirm dialog. The dialog's
 * LogisticsDeleteDialogListener carries those indices and does the removal.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Delete
 */
class LogisticsDeleteClickListener implements View.OnClickListener {
    /** Activity instance */
    final LogisticsActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsDeleteClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<Integer> items = new ArrayList<Integer>();
        // Indices are gathered from the end backward: selected rows 1 and 3 give [3, 1]. Removing
        // them in that order later doesn't shift positions still waiting to be removed.
        for (int i = activity.list.size() - 1; i >= 0; i--) {
            if (activity.list.get(i).isSelected()) {
                items.add(i);
            }
        }
        // When nothing is selected no dialog appears and nothing changes.
        if (items == null || items.size() <= 0) return;
        //Dialog
        DialogUtil.showDialogOne(activity.mContext, -1, activity.mContext.getResources().getString(R.string.address_deltips2),
                activity.mContext.getResources().getString(R.string.dialog_title), new LogisticsDeleteDialogListener(this, items));
    }
}
