/*
 * Handles a tap on an address row's checkable button. Once it turns on, the row's position goes to
 * the adapter, the address id goes to the activity, and the list is redrawn.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.ToastUtil;

class AddressCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    final AddressActivityBase.AddressAdapter2 adapter;
    final AddressModel model;
    final int position;

    AddressCheckedChangeListener2(AddressActivityBase.AddressAdapter2 adapter, AddressModel model, int position) {
        super(); this.adapter = adapter; this.model = model; this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unchecking is ignored, so only a button turning on changes the selection.
        if (checked) {
            ToastUtil.showToastLong(model.toString());
            adapter.index = position;
            adapter.activity.addId = model.getAddress_id();
            adapter.activity.first = false;
            // Redraws the rows after index and addId have changed.
            adapter.notifyDataSetChanged();
        }
    }
}
