/*
 * Handles a row's check box in the address chooser. Checking a row makes it the adapter's selected
 * index and the activity's chosen address id, then redraws the list.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.ToastUtil;

class AddressAdapterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final AddressModel model;
    final int position;
    final AddressChooseActivity.AddressAdapter2 adapter;

    AddressAdapterCheckedListener(AddressChooseActivity.AddressAdapter2 adapter, AddressModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the checked event acts. Unchecking writes nothing, so the selection moves only when
        // another row is checked.
        if (isChecked) {
            ToastUtil.showToastLong(model.toString());
            adapter.index = position;
            adapter.activity.addId = model.getAddress_id();
            adapter.activity.first = false;
            // Rebinds every row so each can reflect the new index.
            adapter.notifyDataSetChanged();
        }
    }
}
