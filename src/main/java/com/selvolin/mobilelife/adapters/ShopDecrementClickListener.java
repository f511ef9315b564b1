/*
 * Handles the minus button of a shop detail row. It lowers the count shown in the row's text and
 * switches the row back to its add button when the count reaches 0. It then sends the new count as
 * a cart change to ShopDetailActivity.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

import java.util.List;

class ShopDecrementClickListener implements View.OnClickListener {
  final ShopDetailAdapter adapter;
  final ShopDetailAdapter.ShopDetailViewHolder holder;
  final int position;

  ShopDecrementClickListener(ShopDetailAdapter adapter,
      ShopDetailAdapter.ShopDetailViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The count lives only in countText, so the text must hold an integer or Integer.valueOf
    // throws.
    int sku_count = Integer.valueOf(holder.countText.getText().toString());
    sku_count = sku_count - 1;
    holder.countText.setText(sku_count + "");
    // When the count reaches 0, the text is set back to "1", but sku_count stays 0 and 0 is what
    // gets sent. For example, 1 goes to 0, the add button returns and getSkuModify receives 0.
    if (Integer.valueOf(holder.countText.getText().toString()) == 0) {
      holder.addButton.setVisibility(View.VISIBLE);
      holder.afterClickLayout.setVisibility(View.GONE);
      holder.countText.setText("1");
    }
    // adapter.mContext is cast to ShopDetailActivity, so the adapter has to be created with that
    // activity as its context.
    List<CartNumModify> cartNumModifies =
        adapter.getSkuModify(adapter.mList.get(position).getSku_id(), sku_count, 1, 0);
    ((ShopDetailActivity) adapter.mContext).updateShoppingCart(cartNumModifies);
  }
}
