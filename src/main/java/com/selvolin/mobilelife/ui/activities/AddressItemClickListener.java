/*
 * Ends the user address list as a picker: the tapped row's data is cast to Address and handed back
 * to the caller with RESULT_OK.
 */
package com.selvolin.mobilelife.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

class AddressItemClickListener implements RecyclerAdapter.OnItemClickListener {
    final UserAddressListActivity activity;

    AddressItemClickListener(UserAddressListActivity activity) { super(); this.activity = activity; }

    @Override
    public void onItemClick(int position, Object data) {
        // The row data must be an Address; any other type throws ClassCastException here.
        finishWithAddress(position, (Address) data);
    }

    public void finishWithAddress(int index, Address address) {
        // Reuses the launching intent, so its existing extras travel back along with "i01".
        Intent intent = activity.getIntent();
        intent.putExtra("i01", address);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
