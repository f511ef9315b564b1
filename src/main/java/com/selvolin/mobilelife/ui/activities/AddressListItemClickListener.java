/*
 * Opens the second-level address list for the clicked top-level item. The item goes in as "i01",
 * and the launch waits for a result under request code 1001.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.AddressOne;

class AddressListItemClickListener implements View.OnClickListener {
    final AddressOne one;
    final AddressListActivity.AddressAdapter2 adapter;

    AddressListItemClickListener(AddressListActivity.AddressAdapter2 adapter, AddressOne one) {
        this.adapter = adapter;
        this.one = one;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, AddressList2Activity.class);
        intent.putExtra("i00", "AddressActivityBase");
        intent.putExtra("i01", one);
        // The item's name is stored on the activity before launching, so it is still there when
        // the chosen second-level address comes back.
        adapter.activity.addressAll = one.getName();
        adapter.activity.startActivityForResult(intent, 1001);
    }
}
