/*
 * Lowers a food search row's quantity by one, keeps the entity and count text in step, and reports
 * the new count to whichever search activity hosts the adapter. Reaching zero flips the row back
 * to its add button.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchResult;
import com.selvolin.mobilelife.ui.activities.FoodSearchResultActivity;
import com.selvolin.mobilelife.ui.activities.ShopSearchResultActivityNew;

import java.util.List;

/**
 * Decrease quantity of an item in food search result list.
 */
class FoodSearchDecreaseClickListener implements View.OnClickListener {
    final FoodSearchResultAdapter adapter;
    final FoodSearchResult.SkuListEntity entity;
    final FoodSearchResultAdapter.ItemViewHolder holder;
    final int position;

    FoodSearchDecreaseClickListener(FoodSearchResultAdapter adapter,
                                    FoodSearchResult.SkuListEntity entity,
                                    FoodSearchResultAdapter.ItemViewHolder holder,
                                    int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int count = entity.getSku_count();
        count--;
        // Example: count 1 becomes 0, so the text shows 0, showAdd is cleared and the add button
        // replaces the controls. Count 3 just becomes 2.
        if (count <= 0) {
            holder.count.setText("0");
            entity.setSku_count(0);
            entity.setShowAdd(false);
            holder.add.setVisibility(View.VISIBLE);
            holder.afterClick.setVisibility(View.GONE);
        } else {
            entity.setSku_count(count);
            holder.count.setText(entity.getSku_count() + "");
        }
        // The sku id is taken from the adapter list at the position captured when the listener was
        // made, and the request is sent in both branches.
        List<CartNumModify> carts = adapter.getSkuModify(
                adapter.list.get(position).getSku_id(),
                count, 1, 0);
        if (adapter.activity instanceof ShopSearchResultActivityNew) {
            ((ShopSearchResultActivityNew) adapter.activity).updateShoppingCart(carts);
        } else {
            ((FoodSearchResultActivity) adapter.activity).updateShoppingCart(carts);
        }
    }
}
