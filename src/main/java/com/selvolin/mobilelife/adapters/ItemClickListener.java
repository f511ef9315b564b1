/*
 * Handles a tap on a goods row by passing the bound position and goods to the adapter's item click
 * listener.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.LookAroundGoods;

class ItemClickListener implements View.OnClickListener {
  final QuickHomeGoodsAdapter adapter;
  final int position;
  final LookAroundGoods goods;

  ItemClickListener(QuickHomeGoodsAdapter adapter, int position, LookAroundGoods goods) {
    this.adapter = adapter;
    this.position = position;
    this.goods = goods;
  }

  @Override
  public void onClick(View v) {
    // mListener is read on each click, and a null listener makes the click do nothing.
    if (adapter.mListener != null) {
      adapter.mListener.onItemClick(position, goods);
    }
  }
}
