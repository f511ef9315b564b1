/*
 * Handles a tap on a shop row of the quick home list by passing the bound position and shop to the
 * adapter's shop click listener, if one is set.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.ShopList;

class ShopClickListener implements View.OnClickListener {
  final QuickHomeAdapter adapter;
  final int position;
  final ShopList shop;

  ShopClickListener(QuickHomeAdapter adapter, int position, ShopList shop) {
    this.adapter = adapter;
    this.position = position;
    this.shop = shop;
  }

  @Override
  public void onClick(View v) {
    // The listener is looked up on each click, so setting it after binding still takes effect.
    if (adapter.mShopClickListener != null) {
      adapter.mShopClickListener.onShopClick(position, shop);
    }
  }
}
