/*
 * Raises the quantity in a shop row's count view by one, or by two when it reads zero.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

class FragmentShopIncreaseClickListener implements View.OnClickListener {
	final  Fragment_main_shop_adapter	adapter;
	final  Fragment_main_shop_adapter.ShopViewHolder	holder;

	FragmentShopIncreaseClickListener(final  Fragment_main_shop_adapter	adapter, final  Fragment_main_shop_adapter.ShopViewHolder	holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	public void onClick(View v) {
			int i = Integer.valueOf(holder.countView.getText().toString());
			// Example: text 0 becomes 2, and text 3 becomes 4.
			if (0 == i) {
				i++;
				i++;
			} else {
				i++;
			}
			holder.countView.setText("" + i);
		}
}
