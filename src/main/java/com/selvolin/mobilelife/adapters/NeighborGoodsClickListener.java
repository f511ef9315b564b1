/*
 * Opens GoodsDetailActivity for the goods at the bound position of the footer adapter's
 * neighberBuyData list, passing its sku id under "i01".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class NeighborGoodsClickListener implements View.OnClickListener {
  final OrderDetailFooterAdapter adapter;
  final int position;

  NeighborGoodsClickListener(OrderDetailFooterAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // mContext is used directly as the Intent's Context here, unlike the order listeners, which go
    // through getActivity.
    Intent intent = new Intent(adapter.mContext, GoodsDetailActivity.class);
    intent.putExtra("i01", adapter.neighberBuyData.get(position).getSku_id());
    adapter.mContext.startActivity(intent);
  }
}
