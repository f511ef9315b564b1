/*
 * Handles the plus button of a search result row. It raises the entity's sku count by one, shows
 * the new count, and sends it as a cart change to the hosting search activity.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchGuessInfo;
import com.selvolin.mobilelife.ui.activities.FoodSearchResultActivity;
import com.selvolin.mobilelife.ui.activities.ShopSearchResultActivityNew;

import java.util.List;

class SearchIncrementClickListener implements View.OnClickListener {
  final SearchGuessAdapter adapter;
  final FoodSearchGuessInfo.SkuListEntity entity;
  final SearchGuessAdapter.SearchGuessHolder holder;
  final int position;

  SearchIncrementClickListener(SearchGuessAdapter adapter,
      FoodSearchGuessInfo.SkuListEntity entity, SearchGuessAdapter.SearchGuessHolder holder,
      int position) {
    this.adapter = adapter;
    this.entity = entity;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The count comes from the entity, not the text. For example, 2 becomes 3, and 3 is both shown
    // and passed to getSkuModify; no upper bound is checked.
    int count = entity.getSku_count();
    count = count + 1;
    entity.setSku_count(count);
    holder.count.setText(String.valueOf(entity.getSku_count()));
    // The sku id is read from adapter.list at position, so it must match entity.
    List<CartNumModify> cartNumModifies =
        adapter.getSkuModify(adapter.list.get(position).getSku_id(), count, 1, 0);
    // The instanceof check picks ShopSearchResultActivityNew; every other host is cast to
    // FoodSearchResultActivity.
    if (adapter.activity instanceof ShopSearchResultActivityNew) {
      ((ShopSearchResultActivityNew) adapter.activity).updateShoppingCart(cartNumModifies);
    } else {
      ((FoodSearchResultActivity) adapter.activity).updateShoppingCart(cartNumModifies);
    }
  }
}
