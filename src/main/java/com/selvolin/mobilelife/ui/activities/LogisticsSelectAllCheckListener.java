/*
 * Applies the select-all checkbox to every item in LogisticsActivity's list. A change takes effect
 * only while isUserSelectAll is true. It then loads the adapter's list into activity.list, sets
 * each item's selected flag to the new checked state and passes the list back.
 * LogisticsSelectAllHandler clears isUserSelectAll while it changes the checkbox in code, so those
 * changes leave the items alone.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

/**
 * Checkbox check change listener
 */
class LogisticsSelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    /** Activity instance */
    private final LogisticsActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsSelectAllCheckListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.isUserSelectAll) {
            if (isChecked) {
                activity.list = activity.adapter.getList();
                // A null adapter list leaves everything unchanged in either branch.
                if (activity.list != null) {
                    for (int i = 0; i < activity.list.size(); i++) {
                        activity.list.get(i).setSelected(true);
                    }
                    activity.adapter.setList(activity.list);
                }
            }
            else {
                activity.list = activity.adapter.getList();
                if (activity.list != null) {
                    for (int i = 0; i < activity.list.size(); i++) {
                        activity.list.get(i).setSelected(false);
                    }
                    activity.adapter.setList(activity.list);
                }
            }
        }
    }
}
