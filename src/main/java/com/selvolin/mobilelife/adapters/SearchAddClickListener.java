/*
 * Handles the add button of a search result row. It sets showAdd on the entity, hides the add
 * button and shows the count layout, then clicks the holder's after-click add button so that
 * button's handler runs at once.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.FoodSearchGuessInfo;

class SearchAddClickListener implements View.OnClickListener {
  final SearchGuessAdapter adapter;
  final FoodSearchGuessInfo.SkuListEntity entity;
  final SearchGuessAdapter.SearchGuessHolder holder;

  SearchAddClickListener(SearchGuessAdapter adapter, FoodSearchGuessInfo.SkuListEntity entity,
      SearchGuessAdapter.SearchGuessHolder holder) {
    this.adapter = adapter;
    this.entity = entity;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    entity.setShowAdd(true);
    holder.addButton.setVisibility(View.GONE);
    holder.afterClickLayout.setVisibility(View.VISIBLE);
    // The synthetic click comes after the layout is made visible, so the count controls are
    // already showing when that handler runs.
    holder.afterClickAddButton.performClick();
  }
}
