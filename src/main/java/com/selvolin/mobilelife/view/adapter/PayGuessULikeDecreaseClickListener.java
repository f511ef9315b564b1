/*
 * Lowers a suggested item's quantity shown in its row and sends the new count to the hosting
 * WXPayEntryActivityNew. The adapter's getSkuModify builds a cart change list from the sku id and
 * the new count, and the activity's updateShoppingCart receives that list. The adapter's context
 * must be that activity, or the cast throws.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.pays.WXPayEntryActivityNew;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

class PayGuessULikeDecreaseClickListener implements View.OnClickListener {
	final  PayGuessULikeAdapter	adapter;
	final  PayGuessULikeAdapter.GuessItemHolder	holder;
	final  PackageOneKeyBuyBeanNew	bean;

	PayGuessULikeDecreaseClickListener(final  PayGuessULikeAdapter	adapter, final  PayGuessULikeAdapter.GuessItemHolder	holder, final  PackageOneKeyBuyBeanNew	bean)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		////////////getNum
		int i = Integer.valueOf(holder.quantityText.getText().toString());
		// The quantity stops at 1. At 1 or less the text is reset to 1, a short toast is shown and
		// no cart update is sent. Example: text 3 becomes 2 and is sent as 2.
		if (i <= 1) {
			holder.quantityText.setText("1");
			ToastUtil.showToastShort("不能再少了");
			return;
		} else {
			//////////////dec num
			i -= 1;
			holder.quantityText.setText(""+i);
			List<CartNumModify> list =adapter.getSkuModify(bean.getSku_id(), i, 1, 0);
			( (WXPayEntryActivityNew)adapter.context).updateShoppingCart(list);
		}
	}
}
