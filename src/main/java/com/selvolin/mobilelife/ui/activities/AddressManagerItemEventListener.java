/*
 * Dispatches the address manager adapter's row events by type. DEFAULT makes the address the
 * default, EDIT opens EditAddressActivity for it, and DELETE deletes it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;

import com.selvolin.mobilelife.adapters.AddressManagerAdapter;
import com.selvolin.mobilelife.domain.Address;

class AddressManagerItemEventListener implements AddressManagerAdapter.OnItemEventListener {
    final AddressManagerActivity activity;

    AddressManagerItemEventListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItem(int position, Address data, AddressManagerAdapter.EventType type) {
        // The position is stored for every event type, including one that matches none of the
        // branches below.
        activity.mCurrentPosition = position;
        if (type == AddressManagerAdapter.EventType.DEFAULT) {
            activity.setDefault(data);
        } else if (type == AddressManagerAdapter.EventType.EDIT) {
            Intent intent = new Intent(activity, EditAddressActivity.class);
            intent.putExtra("edit", true);
            intent.putExtra("addr", data);
            // The editor receives the address as "addr" with "edit" set to true, and its result
            // comes back under request code 1.
            activity.startActivityForResult(intent, 1);
        } else if (type == AddressManagerAdapter.EventType.DELETE) {
            activity.delete(data);
        }
    }
}
