/*
 * Keeps one settings row's stored value in step with its switch, writing "1" when checked and "0"
 * when not, then passes the whole updated list to the settings screen.
 */
package com.selvolin.mobilelife.adapters;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.ui.activities.MessageSettingActivity;

class MsgSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MsgSettingAdapter adapter;
    final int position;

    MsgSettingCheckListener(MsgSettingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.list.get(position).setMessage_state_value("1");
        } else {
            adapter.list.get(position).setMessage_state_value("0");
        }
        // Only a MessageSettingActivity host is told; under any other context the change stays in
        // the list alone.
        if (adapter.context instanceof MessageSettingActivity) {
            ((MessageSettingActivity) adapter.context)
                    .requestCheckStatus(adapter.list);
        }
    }
}
