/*
 * Raises a suggested item's quantity by one and makes the reduce button and the count visible. It
 * then hands the hosting WXPayEntryActivityNew a cart change list that the adapter builds from the
 * item's sku id and the new count.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.pays.WXPayEntryActivityNew;

import java.util.List;

class PayGuessULikeIncreaseClickListener implements View.OnClickListener {
	final  PayGuessULikeAdapter	adapter;
	final  PayGuessULikeAdapter.GuessItemHolder	holder;
	final  PackageOneKeyBuyBeanNew	bean;

	PayGuessULikeIncreaseClickListener(final  PayGuessULikeAdapter	adapter, final  PayGuessULikeAdapter.GuessItemHolder	holder, final  PackageOneKeyBuyBeanNew	bean)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.bean = bean;
	}

	public void onClick(View v) {
		////////////getNum
		int i =Integer.valueOf(holder.quantityText.getText().toString()).intValue() + 1;
		// Example: text 2 becomes 3, and getSkuModify receives 3. The text must parse as an int,
		// or NumberFormatException is thrown.
		holder.quantityText.setText(""+i);
		// The controls are made visible on every increase, even if they were hidden before.
		holder.reduceButton.setVisibility(View.VISIBLE);
		holder.quantityText.setVisibility(View.VISIBLE);
		List<CartNumModify> list =adapter.getSkuModify(bean.getSku_id(), i, 1, 0);
		( (WXPayEntryActivityNew)adapter.context).updateShoppingCart(list);
	}
}
