/*
 * Opens GoodsDetailActivity for the goods at the bound position of ShopDetailAdapter's list. It
 * passes the sku id under "i01" and the string "ShopDetailActivity" under "i00".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class ShopGoodsClickListener implements View.OnClickListener {
  final ShopDetailAdapter adapter;
  final int position;

  ShopGoodsClickListener(ShopDetailAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.mContext, GoodsDetailActivity.class);
    // The "i00" extra is what sets this apart from ShopGoodsDetailClickListener, which sends only
    // "i01".
    intent.putExtra("i00", "ShopDetailActivity");
    intent.putExtra("i01", adapter.mList.get(position).getSku_id());
    adapter.mContext.startActivity(intent);
  }
}
