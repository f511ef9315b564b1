/*
 * Turns an edit request from the user address list into a launch of EditAddressActivity, with
 * "edit" set to true and the address attached under "addr".
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;

import com.selvolin.mobilelife.adapters.UserAddressListAdapter;
import com.selvolin.mobilelife.domain.Address;

class AddressEditListener implements UserAddressListAdapter.OnItemEditListener {
    final UserAddressListActivity activity;

    AddressEditListener(UserAddressListActivity activity) { super(); this.activity = activity; }

    @Override
    public void onEdit(Address address) {
        Intent intent = new Intent(activity, EditAddressActivity.class);
        intent.putExtra("edit", true);
        intent.putExtra("addr", address);
        // Request code 1 sends the editor's result back to this activity's onActivityResult under
        // that code.
        activity.startActivityForResult(intent, 1);
    }
}
