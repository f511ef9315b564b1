/*
 * Handles the plus button of a shop detail row. It raises the count shown in the row text and
 * sends the new count as a cart change to ShopDetailActivity.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

import java.util.List;

class ShopIncrementClickListener implements View.OnClickListener {
  final ShopDetailAdapter adapter;
  final ShopDetailAdapter.ShopDetailViewHolder holder;
  final int position;

  ShopIncrementClickListener(ShopDetailAdapter adapter,
      ShopDetailAdapter.ShopDetailViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    int sku_count = Integer.valueOf(holder.countText.getText().toString());
    // A shown 0 is first bumped to 1, so the next step takes it to 2. Traced: text 0 gives 2, text
    // 1 gives 2, text 3 gives 4.
    if (sku_count == 0) sku_count += 1;
    sku_count = sku_count + 1;
    holder.countText.setText(sku_count + "");
    // The sku id comes from adapter.mList at position, while the count comes from this row's text,
    // so both must describe the same item.
    List<CartNumModify> cartNumModifies =
        adapter.getSkuModify(adapter.mList.get(position).getSku_id(), sku_count, 1, 0);
    ((ShopDetailActivity) adapter.mContext).updateShoppingCart(cartNumModifies);
  }
}
