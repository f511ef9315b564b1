/*
 * Lowers the quantity in a shop row's count view by one. When the count reaches zero, it shows the
 * add button again, hides the expanded controls and sets the count text back to 1.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

class FragmentShopDecreaseClickListener implements View.OnClickListener {
	final  Fragment_main_shop_adapter	adapter;
	final  Fragment_main_shop_adapter.ShopViewHolder	holder;

	FragmentShopDecreaseClickListener(final  Fragment_main_shop_adapter	adapter, final  Fragment_main_shop_adapter.ShopViewHolder	holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public void onClick(View v) {
		// The count text must parse as an int, or Integer.valueOf throws NumberFormatException.
		int i = Integer.valueOf(	holder.countView.getText().toString()).intValue() - 1;
		holder.countView.setText("" + i);
		// Example: text 1 becomes 0, so the row collapses and shows 1 again.
		if (Integer.valueOf(	holder.countView.getText().toString()).intValue() == 0)
		{
			holder.addView.setVisibility(View.VISIBLE);
			holder.afterClickLayout.setVisibility(View.GONE);
			holder.countView.setText("1");
		}
	}
}
