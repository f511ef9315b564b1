/*
 * Raises a goods item's count by one per tap, shows the new count in the given text view, then
 * tells the adapter's increment listener which row position changed.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.domain.LookAroundGoods;

class SkuIncrementClickListener implements View.OnClickListener {
    final LookAroundGoodsListAdapter adapter;
    final LookAroundGoods goods;
    final TextView textView;
    final int position;

    SkuIncrementClickListener(LookAroundGoodsListAdapter adapter, LookAroundGoods goods, TextView textView, int position) {
        this.adapter = adapter;
        this.goods = goods;
        this.textView = textView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int sku_count = goods.getSku_count() + 1;
        goods.setSku_count(sku_count);
        // Reads the count back from the goods, so the text matches the model; for example a count
        // of 2 becomes 3 and the view shows 3.
        textView.setText(String.valueOf(goods.getSku_count()));
        if (adapter.mIncrListener != null) {
            adapter.mIncrListener.onIncr(position);
        }
    }
}
