/*
 * Raises an item's quantity in a Shop1rmzqAdapter row by one and sets the visibility of the reduce
 * button and the count. It then sends the new count for the item's sku to the adapter's
 * Fragment_main_shop1, which must be the adapter's baseNetWorkFragment, as a cart change list
 * built by getSkuModify.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.ui.fragment.Fragment_main_shop1;

import java.util.List;

class Shop1rmzqIncreaseClickListener implements View.OnClickListener {
	final  Shop1rmzqAdapter	adapter;
	/**
	 * The number is read from and written to quantityHolder, while controlsHolder gets the
	 * visibility changes.
	 */
	final  Shop1rmzqAdapter.Shop1rmzqItemHolder	quantityHolder;
	final  Shop1rmzqAdapter.Shop1rmzqItemHolder	controlsHolder;
	final  PackageOneKeyBuyBeanNew	bean;
	
	Shop1rmzqIncreaseClickListener(final  Shop1rmzqAdapter	adapter, final  Shop1rmzqAdapter.Shop1rmzqItemHolder	quantityHolder, final  Shop1rmzqAdapter.Shop1rmzqItemHolder	controlsHolder, final  PackageOneKeyBuyBeanNew	bean)
	{
		this.adapter = adapter;
		this.quantityHolder = quantityHolder;
		this.controlsHolder = controlsHolder;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {
		
		int i =Integer.valueOf(quantityHolder.tvNum.getText().toString()).intValue()+1;
		// i is zero only when the text read -1, so any starting count of 0 or more leaves the
		// controls visible. Example: text 0 gives 1 and shows both controls.
		if(i==0)
		{
			controlsHolder.ivReduce.setVisibility(View.INVISIBLE);
			controlsHolder.tvNum.setVisibility(View.INVISIBLE);
		}
		else
		{
			controlsHolder.ivReduce.setVisibility(View.VISIBLE);
			controlsHolder.tvNum.setVisibility(View.VISIBLE);
		}
		quantityHolder.tvNum.setText(""+i);
		
		List<CartNumModify> list = adapter.getSkuModify(bean.getSku_id(), i, 1,
				0);
		( (Fragment_main_shop1)adapter.baseNetWorkFragment).updateShoppingCart(list);
	}
}
