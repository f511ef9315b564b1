/*
 * Closes the second-level address list when an item is clicked and returns the clicked AddressOne
 * to the caller with result code 1001.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.AddressOne;

class AddressList2ItemClickListener implements View.OnClickListener {
    final AddressOne two;
    final AddressList2Activity.AddressAdapter2 adapter;

    AddressList2ItemClickListener(AddressList2Activity.AddressAdapter2 adapter, AddressOne two) {
        this.adapter = adapter;
        this.two = two;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        // "i00" names the sending activity by its simple class name, and "i01" holds the clicked
        // item.
        data.putExtra("i00", AddressList2Activity.class.getSimpleName());
        data.putExtra("i01", two);
        adapter.activity.setResult(1001, data);
        adapter.activity.finish();
    }
}
