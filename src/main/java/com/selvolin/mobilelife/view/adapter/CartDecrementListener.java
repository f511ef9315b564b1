/*
 * Handles a tap on a list item's minus control. At a shown quantity of 1 or less it puts 1 back
 * and shows a toast; otherwise it shows one less and hands the adapter's getSkuModify list for the
 * item's sku and new count to the hosting WXPayEntryActivityNewS to update the cart.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.pays.WXPayEntryActivityNewS;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

/**
 * The minus button of PayGuessULikeAdapterS: lowers the quantity by one, not below 1, and syncs
 * the cart.
 */
class CartDecrementListener implements View.OnClickListener {
	final  PayGuessULikeAdapterS	adapter;
	final  PayGuessULikeAdapterS.PayGuessItemHolder	holder;
	final  PackageOneKeyBuyBeanNew	bean;

	CartDecrementListener(final  PayGuessULikeAdapterS	adapter, final  PayGuessULikeAdapterS.PayGuessItemHolder	holder, final  PackageOneKeyBuyBeanNew	bean)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// The count is read back from the displayed text, which must parse as an integer.
		int i = Integer.valueOf(holder.tvNum.getText().toString());
		if (i <= 1) {
			holder.tvNum.setText("1");
			ToastUtil.showToastShort("不能再少了");
			return;
		}
		i -= 1;
		holder.tvNum.setText(""+i);
		List<CartNumModify> list =adapter.getSkuModify(bean.getSku_id(), i, 1, 0);
		( (WXPayEntryActivityNewS)adapter.context).updateShoppingCart(list);
	}
}
