/*
 * Handles a tap on an address row's delete control. It reports the bound position and address to
 * the adapter's event listener with EventType.DELETE, and does nothing when no listener is set.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.Address;

class AddressDeleteClickListener implements android.view.View.OnClickListener {
  final AddressManagerAdapter adapter;
  final int position;
  final Address address;

  AddressDeleteClickListener(AddressManagerAdapter adapter, int position, Address address) {
    this.adapter = adapter;
    this.position = position;
    this.address = address;
  }

  @Override
  public void onClick(View v) {
    // position and address are fixed when this listener is built, so the reported position is the
    // one from bind time.
    if (adapter.mEventListener != null) {
      adapter.mEventListener.onItem(position, address, AddressManagerAdapter.EventType.DELETE);
    }
  }
}
