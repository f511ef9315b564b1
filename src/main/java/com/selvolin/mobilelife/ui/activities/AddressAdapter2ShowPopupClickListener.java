/*
 * Click listener that sends the clicked view and a row position fixed at construction to the
 * adapter's activity, which opens its popup for that row.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class AddressAdapter2ShowPopupClickListener implements View.OnClickListener {
	final MyPocketActivity.AddressAdapter2 adapter;
	/**
	 * Row position captured when the listener is built; each click reuses this value.
	 */
	final int position;

	AddressAdapter2ShowPopupClickListener(MyPocketActivity.AddressAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.showPopupWindow(v, position);
	}
}
