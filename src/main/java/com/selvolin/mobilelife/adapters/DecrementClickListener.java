/*
 * Handles the minus button of a goods row. It lowers the goods' sku count by one; when the count
 * reaches zero it clamps to 0 and switches the row back to its add button. It then reports the
 * goods through the adapter's increment listener.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.utils.ViewHelper;

class DecrementClickListener implements View.OnClickListener {
  final QuickHomeGoodsAdapter adapter;
  final LookAroundGoods goods;
  final TextView textView;
  final View view;
  final int position;

  DecrementClickListener(QuickHomeGoodsAdapter adapter, LookAroundGoods goods, TextView textView,
      View view, int position) {
    this.adapter = adapter;
    this.goods = goods;
    this.textView = textView;
    this.view = view;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    int count = goods.getSku_count();
    count = count - 1;
    // The <= 0 test also covers a count already at 0, so 0 minus 1 is held at 0. For example, 1
    // gives 0, shows the add view and hides after_click.
    if (count <= 0) {
      textView.setText("0");
      goods.setSku_count(0);
      goods.setShowAdd(false);
      ViewHelper.f(view, R.id.add).setVisibility(View.VISIBLE);
      ViewHelper.f(view, R.id.after_click).setVisibility(View.GONE);
    } else {
      goods.setSku_count(count);
      textView.setText(String.valueOf(goods.getSku_count()));
    }
    // The listener is called on both branches with the updated goods, so decrements arrive through
    // the same onIncr callback as increments.
    if (adapter.mIncrListener != null) {
      adapter.mIncrListener.onIncr(position, goods);
    }
  }
}
