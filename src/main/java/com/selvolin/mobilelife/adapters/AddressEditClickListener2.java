/*
 * Forwards a click to the adapter's edit listener with the address bound at creation. When no
 * listener is set, the click is ignored.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.Address;

/**
 * Address edit click listener — delegates to mItemEditListener.
 */
class AddressEditClickListener2 implements View.OnClickListener {
    final UserAddressListAdapter adapter;
    final Address address;

    AddressEditClickListener2(UserAddressListAdapter adapter, Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // The listener field is read at click time, so a listener set after this object was made
        // is still used.
        if (adapter.mItemEditListener != null) {
            adapter.mItemEditListener.onEdit(address);
        }
    }
}
