package com.selvolin.mobilelife.adapters;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.ui.activities.personal.LogisticsNotificationActivity;

/**
 * Checkbox selection state change in logistics notification list.
 * Updates selected state in the entity, counts selected items, and
 * notifies the activity handler with select-all or partial state.
 */
class LogisticsNotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LogisticsNotificationAdapter adapter;

    LogisticsNotificationCheckedListener(LogisticsNotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The row position comes from the button's tag, which must hold an Integer or the cast
        // fails.
        int position = (int) buttonView.getTag();
        adapter.list.get(position).setIsSelected(isChecked);
        int count = 0;
        for (int i = 0; i < adapter.list.size(); i++) {
            if (adapter.list.get(i).isSelected()) {
                count += 1;
            }
        }
        // Message 1 is sent only when every entry is selected, otherwise 2. For example, 4 of 4
        // sends 1 and 3 of 4 sends 2. The selected count is rebuilt from the whole list on every
        // change.
        if (count == adapter.list.size()) {
            ((LogisticsNotificationActivity) adapter.context).handler.sendEmptyMessage(1);
        } else {
            ((LogisticsNotificationActivity) adapter.context).handler.sendEmptyMessage(2);
        }
    }
}
