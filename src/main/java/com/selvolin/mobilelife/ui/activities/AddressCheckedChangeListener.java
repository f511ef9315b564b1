/*
 * Makes the checked address row the chosen one. It only reacts when a row becomes checked. It then
 * shows the address as a long toast, stores the row position as adapter.index and the address id
 * as the activity's addId, and clears the activity's first flag.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.ToastUtil;

class AddressCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    final MyPocketRecordActivity.AddressAdapter2 adapter;
    final AddressModel model;
    final int position;

    AddressCheckedChangeListener(MyPocketRecordActivity.AddressAdapter2 addressAdapter2, AddressModel address, int position) {
        this.adapter = addressAdapter2;
        this.model = address;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (isChecked) {
            ToastUtil.showToastLong(model.toString());
            adapter.index = position;
            adapter.activity.addId = model.getAddress_id();
            adapter.activity.first = false;
            // 刷新列表的选中状态
            adapter.notifyDataSetChanged();
        }
    }
}
