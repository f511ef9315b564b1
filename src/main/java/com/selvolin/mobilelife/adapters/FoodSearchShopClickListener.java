/*
 * Opens the shop detail screen for a food search row, passing the shop id from that row's shop
 * info under the "id" extra.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

/**
 * Navigate to shop detail activity from food search result list.
 */
class FoodSearchShopClickListener implements View.OnClickListener {
    final FoodSearchResultAdapter adapter;
    final int position;

    FoodSearchShopClickListener(FoodSearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, ShopDetailActivity.class);
        // The row is looked up in the adapter list at click time, using the position fixed at
        // creation.
        intent.putExtra("id", adapter.list.get(position).getShop_info().getShop_id());
        adapter.activity.startActivity(intent);
    }
}
