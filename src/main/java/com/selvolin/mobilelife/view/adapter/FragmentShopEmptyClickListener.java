/*
 * Gives Fragment_main_shop_adapter a click listener that takes clicks and does nothing with them.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

class FragmentShopEmptyClickListener implements View.OnClickListener {
	final  Fragment_main_shop_adapter	adapter;

	FragmentShopEmptyClickListener(final  Fragment_main_shop_adapter	adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// do nothing.
	}
}
