/*
 * Opens ShopDetailActivity for the shop of the search item at the bound position, passing its shop
 * id under the key "id".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

class SearchShopClickListener implements View.OnClickListener {
  final SearchGuessAdapter adapter;
  final int position;

  SearchShopClickListener(SearchGuessAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.activity, ShopDetailActivity.class);
    // getShop_info() is read from adapter.list at click time, so the item at position must carry
    // shop info or the call chain fails.
    intent.putExtra("id", adapter.list.get(position).getShop_info().getShop_id());
    adapter.activity.startActivity(intent);
  }
}
