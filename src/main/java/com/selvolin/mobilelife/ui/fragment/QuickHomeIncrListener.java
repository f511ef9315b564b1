/*
 * Relays the goods adapter's increment callback to QuickHomeFragment.updateShoppingCart; the count
 * argument is dropped, so the quantity sent is the goods object's own sku count.
 */
package com.selvolin.mobilelife.ui.fragment;

import com.selvolin.mobilelife.adapters.QuickHomeGoodsAdapter;
import com.selvolin.mobilelife.domain.LookAroundGoods;

class QuickHomeIncrListener implements QuickHomeGoodsAdapter.OnIncrCartListener {
    final QuickHomeFragment fragment;

    QuickHomeIncrListener(QuickHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIncr(int count, LookAroundGoods goods) {
        fragment.updateShoppingCart(goods);
    }
}
