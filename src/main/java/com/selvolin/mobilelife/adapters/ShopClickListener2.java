/*
 * Reports a tap on a goods row's shop area to the adapter's shop listener along with that goods'
 * shop info; with no listener set, the tap does nothing.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.LookAroundGoods;

class ShopClickListener2 implements View.OnClickListener {
    final LookAroundGoodsListAdapter adapter;
    final LookAroundGoods goods;

    ShopClickListener2(LookAroundGoodsListAdapter adapter, LookAroundGoods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mShopListener != null) {
            adapter.mShopListener.onClick(goods.getShop_info());
        }
    }
}
