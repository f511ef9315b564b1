/*
 * Handles the minus button of a search result row. It lowers the entity's sku count; when the
 * count would drop to zero or below, it shows 0 and restores the add button. It then builds a cart
 * change and hands it to whichever search activity hosts the adapter.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchGuessInfo;
import com.selvolin.mobilelife.ui.activities.FoodSearchResultActivity;
import com.selvolin.mobilelife.ui.activities.ShopSearchResultActivityNew;

import java.util.List;

class SearchDecrementClickListener implements View.OnClickListener {
  final SearchGuessAdapter adapter;
  final FoodSearchGuessInfo.SkuListEntity entity;
  final SearchGuessAdapter.SearchGuessHolder holder;
  final int position;

  SearchDecrementClickListener(SearchGuessAdapter adapter, FoodSearchGuessInfo.SkuListEntity entity,
      SearchGuessAdapter.SearchGuessHolder holder, int position) {
    this.adapter = adapter;
    this.entity = entity;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    int count = entity.getSku_count();
    count = count - 1;
    // In this branch the entity and text are set to 0, but the local count keeps its decremented
    // value for the cart call. For example, from 1 the row shows 0, the add button returns and 0
    // goes to getSkuModify.
    if (count<=0) {
      holder.count.setText("0");
      entity.setSku_count(0);
      entity.setShowAdd(false);
      holder.addButton.setVisibility(View.VISIBLE);
      holder.afterClickLayout.setVisibility(View.GONE);
    }else {
      entity.setSku_count(count);
      holder.count.setText(String.valueOf(entity.getSku_count()));
    }
    // The sku id comes from adapter.list at position while the count comes from entity, so both
    // must be the same item.
    List<CartNumModify> cartNumModifies=
        adapter.getSkuModify(adapter.list.get(position).getSku_id(),count,1,0);
    // Any host that is not ShopSearchResultActivityNew is cast to FoodSearchResultActivity, so a
    // third activity type would throw ClassCastException.
    if (adapter.activity instanceof ShopSearchResultActivityNew) {
      ((ShopSearchResultActivityNew) adapter.activity).updateShoppingCart(cartNumModifies);
    } else {
      ((FoodSearchResultActivity) adapter.activity).updateShoppingCart(cartNumModifies);
    }
  }
}
