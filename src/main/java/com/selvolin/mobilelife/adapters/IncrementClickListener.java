/*
 * Handles the plus button of a goods row. It raises the goods' sku count by one, shows the new
 * count in the text view and reports the goods to the adapter's increment listener.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.domain.LookAroundGoods;

class IncrementClickListener implements View.OnClickListener {
  final QuickHomeGoodsAdapter adapter;
  final LookAroundGoods goods;
  final TextView textView;
  final int position;

  IncrementClickListener(QuickHomeGoodsAdapter adapter, LookAroundGoods goods, TextView textView,
      int position) {
    this.adapter = adapter;
    this.goods = goods;
    this.textView = textView;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The count is read from the goods object, not from the text, so the model stays the source.
    // For example, 2 becomes 3 and the text shows "3"; no upper limit is checked.
    int count = goods.getSku_count();
    count = count + 1;
    goods.setSku_count(count);
    textView.setText(String.valueOf(goods.getSku_count()));
    if (adapter.mIncrListener != null) {
      adapter.mIncrListener.onIncr(position, goods);
    }
  }
}
