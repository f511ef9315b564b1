/*
 * Lowers an item's quantity in a Shop1rmzqAdapter row by one. It hides the reduce button and the
 * count when the result is zero and shows them otherwise. It then sends the new count for the
 * item's sku to the adapter's Fragment_main_shop1 as a cart change list.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.ui.fragment.Fragment_main_shop1;

import java.util.List;

class Shop1rmzqDecreaseClickListener implements View.OnClickListener {
	final  Shop1rmzqAdapter	adapter;
	/**
	 * The count is read from and written to quantityHolder, while visibility changes go to
	 * controlsHolder; the same holder may be passed for both.
	 */
	final  Shop1rmzqAdapter.Shop1rmzqItemHolder	quantityHolder;
	final  Shop1rmzqAdapter.Shop1rmzqItemHolder	controlsHolder;
	final  PackageOneKeyBuyBeanNew	bean;
	
	Shop1rmzqDecreaseClickListener(final  Shop1rmzqAdapter	adapter, final  Shop1rmzqAdapter.Shop1rmzqItemHolder	quantityHolder, final  Shop1rmzqAdapter.Shop1rmzqItemHolder	controlsHolder, final  PackageOneKeyBuyBeanNew	bean)
	{
		this.adapter = adapter;
		this.quantityHolder = quantityHolder;
		this.controlsHolder = controlsHolder;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {
		////////////getNum
		int i = Integer.valueOf(quantityHolder.tvNum.getText().toString()).intValue() - 1;
		// Example: text 1 gives 0 and hides both controls, while text 0 gives -1, which leaves
		// them visible.
		if (i == 0) {
			controlsHolder.ivReduce.setVisibility(View.INVISIBLE);
			controlsHolder.tvNum.setVisibility(View.INVISIBLE);
		}
		else
			{
			controlsHolder.ivReduce.setVisibility(View.VISIBLE);
			controlsHolder.tvNum.setVisibility(View.VISIBLE);
		}
		quantityHolder.tvNum.setText("" + i);
		
		List<CartNumModify> list = adapter.getSkuModify(bean.getSku_id(), i, 1, 0);
		( (Fragment_main_shop1)adapter.baseNetWorkFragment).updateShoppingCart(list);
	}
}
