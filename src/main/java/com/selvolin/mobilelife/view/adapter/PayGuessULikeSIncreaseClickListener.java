/*
 * Raises an item's quantity in a PayGuessULikeAdapterS row by one and shows the reduce button and
 * the count. It then passes a cart change list, which the adapter builds from the sku id and the
 * new count, to the hosting WXPayEntryActivityNewS.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.pays.WXPayEntryActivityNewS;

import java.util.List;

class PayGuessULikeSIncreaseClickListener implements View.OnClickListener {
	final  PayGuessULikeAdapterS	adapter;
	final  PayGuessULikeAdapterS.PayGuessItemHolder	holder;
	final  PackageOneKeyBuyBeanNew	bean;

	PayGuessULikeSIncreaseClickListener(final  PayGuessULikeAdapterS	adapter, final  PayGuessULikeAdapterS.PayGuessItemHolder	holder, final  PackageOneKeyBuyBeanNew	bean)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.bean = bean;
	}

	public void onClick(View v) {
		////////////getNum
		int i =Integer.valueOf(holder.tvNum.getText().toString()).intValue() + 1;
		// Example: text 4 becomes 5, and 5 is the count sent to the cart. A non-numeric text
		// throws NumberFormatException.
		holder.tvNum.setText(""+i);
		holder.ivReduce.setVisibility(View.VISIBLE);
		holder.tvNum.setVisibility(View.VISIBLE);
		List<CartNumModify> list =adapter.getSkuModify(bean.getSku_id(), i, 1, 0);
		( (WXPayEntryActivityNewS)adapter.context).updateShoppingCart(list);
	}
}
