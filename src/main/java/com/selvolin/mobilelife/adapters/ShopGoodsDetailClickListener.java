/*
 * Opens GoodsDetailActivity for the goods at the bound position of ShopDetailAdapter's mList,
 * passing only its sku id under "i01" and no "i00" extra.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class ShopGoodsDetailClickListener implements View.OnClickListener {
  final ShopDetailAdapter adapter;
  final int position;

  ShopGoodsDetailClickListener(ShopDetailAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // mContext serves as the Intent's Context and also starts the activity.
    Intent intent = new Intent(adapter.mContext, GoodsDetailActivity.class);
    intent.putExtra("i01", adapter.mList.get(position).getSku_id());
    adapter.mContext.startActivity(intent);
  }
}
