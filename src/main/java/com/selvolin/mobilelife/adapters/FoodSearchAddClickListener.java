/*
 * Switches a food search row from its add button to the quantity controls and marks the entity so
 * the state is kept with the row's data.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.FoodSearchResult;

/**
 * Add item to cart from food search result list.
 */
class FoodSearchAddClickListener implements View.OnClickListener {
    final FoodSearchResultAdapter adapter;
    final FoodSearchResult.SkuListEntity entity;
    final FoodSearchResultAdapter.ItemViewHolder holder;

    FoodSearchAddClickListener(FoodSearchResultAdapter adapter,
                                FoodSearchResult.SkuListEntity entity,
                                FoodSearchResultAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        entity.setShowAdd(true);
        holder.add.setVisibility(View.GONE);
        holder.afterClick.setVisibility(View.VISIBLE);
        // The programmatic click runs whatever handler is on afterClickAdd, so the first tap goes
        // through that path. It comes after the visibility swap.
        holder.afterClickAdd.performClick();
    }
}
