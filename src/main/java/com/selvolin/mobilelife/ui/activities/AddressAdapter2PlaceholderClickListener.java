/*
 * Click listener that holds a MyPocketActivity.AddressAdapter2 and whose onClick takes no action
 * for any click.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class AddressAdapter2PlaceholderClickListener implements View.OnClickListener {
	/**
	 * Adapter stored at construction; onClick never reads it.
	 */
	final MyPocketActivity.AddressAdapter2 adapter;

	AddressAdapter2PlaceholderClickListener(MyPocketActivity.AddressAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
