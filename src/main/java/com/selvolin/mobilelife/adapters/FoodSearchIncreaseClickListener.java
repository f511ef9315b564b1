/*
 * Raises a food search row's quantity by one with no upper bound, writes it to the entity and the
 * count text, and reports it to the hosting search activity.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchResult;
import com.selvolin.mobilelife.ui.activities.FoodSearchResultActivity;
import com.selvolin.mobilelife.ui.activities.ShopSearchResultActivityNew;

import java.util.List;

/**
 * Increase quantity of an item in food search result list.
 */
class FoodSearchIncreaseClickListener implements View.OnClickListener {
    final FoodSearchResultAdapter adapter;
    final FoodSearchResult.SkuListEntity entity;
    final FoodSearchResultAdapter.ItemViewHolder holder;
    final int position;

    FoodSearchIncreaseClickListener(FoodSearchResultAdapter adapter,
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
        count++;
        // The entity is updated before the text, so the text is taken from the stored count; for
        // example, 2 becomes 3 in both.
        entity.setSku_count(count);
        holder.count.setText(entity.getSku_count() + "");
        List<CartNumModify> carts = adapter.getSkuModify(
                adapter.list.get(position).getSku_id(),
                count, 1, 0);
        // ShopSearchResultActivityNew is checked first, and any other host is treated as
        // FoodSearchResultActivity.
        if (adapter.activity instanceof ShopSearchResultActivityNew) {
            ((ShopSearchResultActivityNew) adapter.activity).updateShoppingCart(carts);
        } else {
            ((FoodSearchResultActivity) adapter.activity).updateShoppingCart(carts);
        }
    }
}
