/*
 * Swaps a shop detail row from its add button to the after-click count layout. Only visibility
 * changes here; no count or cart change is made.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class ShopAddToggleClickListener implements View.OnClickListener {
  final ShopDetailAdapter adapter;
  final ShopDetailAdapter.ShopDetailViewHolder holder;

  ShopAddToggleClickListener(ShopDetailAdapter adapter,
      ShopDetailAdapter.ShopDetailViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    holder.addButton.setVisibility(View.GONE);
    holder.afterClickLayout.setVisibility(View.VISIBLE);
  }
}
