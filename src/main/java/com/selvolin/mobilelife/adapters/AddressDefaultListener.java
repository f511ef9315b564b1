/*
 * Handles a click on an address's default marker: flips the address's default flag, redraws the
 * check icon beside it, and reports the change to the adapter's event listener as a DEFAULT event
 * at the position captured when the listener was built.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.Address;

class AddressDefaultListener implements View.OnClickListener {

    final AddressManagerAdapter adapter;
    final Address address;
    final TextView checkView;
    final int position;

    AddressDefaultListener(AddressManagerAdapter adapter, Address address, TextView v, int position) {
        this.adapter = adapter;
        this.address = address;
        this.checkView = v;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When the adapter holds only one address the click is ignored, so that single address
        // keeps its current flag.
        if (adapter.mDatas.size() == 1) {
            return;
        }
        // A flag of 1 becomes 0, and any other value, 0 or otherwise, becomes 1.
        address.setIs_default(
                address.getIs_default() == 1 ? 0 : 1);
        checkView
                .setCompoundDrawablesWithIntrinsicBounds(
                        address.getIs_default() == 1 ? R.drawable.icon_addr_checked
                                : R.drawable.icon_addr_unchecked,
                        0, 0, 0);
        if (adapter.mEventListener != null) {
            adapter.mEventListener
                    .onItem(
                            position,
                            address,
                            AddressManagerAdapter.EventType.DEFAULT);
        }
    }

}
