/*
 * Click handler for the edit control of an address row. It keeps the row position and address
 * given at construction and, on click, forwards both with EDIT to the adapter's event listener.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.Address;

class AddressEditClickListener implements View.OnClickListener {
    final AddressManagerAdapter adapter;
    final int position;
    final Address address;

    AddressEditClickListener(AddressManagerAdapter adapter, int position, Address address) {
        this.adapter = adapter;
        this.position = position;
        this.address = address;
    }
    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing.
        if (adapter.mEventListener != null) {
            adapter.mEventListener.onItem(position, address, AddressManagerAdapter.EventType.EDIT);
        }
    }
}
