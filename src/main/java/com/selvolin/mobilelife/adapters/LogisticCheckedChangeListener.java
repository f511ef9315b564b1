/*
 * Records a logistics checkbox change on its list item and counts the selected items. It then
 * sends message 1 to the LogisticsActivity handler when every item is selected, or 2 otherwise.
 */
package com.selvolin.mobilelife.adapters;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.ui.activities.LogisticsActivity;

/**
 * Checkbox change listener for logistics list.
 * Updates selection state and notifies the activity handler.
 */
class LogisticCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final LogisticAdapter adapter;

    LogisticCheckedChangeListener(LogisticAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The row position must be stored as an Integer tag on the checkbox.
        int position = (int) buttonView.getTag();
        adapter.list.get(position).setSelected(isChecked);
        int count = 0;
        for (int i = 0; i < adapter.list.size(); i++) {
            if (adapter.list.get(i).isSelected()) {
                count += 1;
            }
        }
        // Example: three items with two selected sends 2.
        if (count == adapter.list.size()) {
            ((LogisticsActivity) adapter.context).handler.sendEmptyMessage(1);
        } else {
            ((LogisticsActivity) adapter.context).handler.sendEmptyMessage(2);
        }
    }
}
