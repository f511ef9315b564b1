/*
 * Toggles the shop's show-all flag when its goods list asks for more, then has QuickHomeAdapter
 * redraw every row through notifyDataSetChanged.
 */
package com.selvolin.mobilelife.adapters;

import com.selvolin.mobilelife.domain.ShopList;

class ShowMoreClickListener implements QuickHomeGoodsAdapter.OnMoreListener {
  final QuickHomeAdapter adapter;
  final ShopList shop;

  ShowMoreClickListener(QuickHomeAdapter adapter, ShopList shop) {
    this.adapter = adapter;
    this.shop = shop;
  }

  @Override
  public void more() {
    shop.setShowAll(!shop.isShowAll());
    // A full refresh is used, so every bound row is rebound, not just this shop's row.
    adapter.notifyDataSetChanged();
  }
}
