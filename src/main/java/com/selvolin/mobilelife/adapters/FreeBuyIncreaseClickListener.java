/*
 * Raises a free buy item's quantity by one with no upper limit, shows it in the count view, and
 * passes the row position to the adapter's mIncrListener if one is set.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.domain.LookAroundGoods;

/**
 * Increase quantity of an item in free buy list.
 */
class FreeBuyIncreaseClickListener implements View.OnClickListener {
    final FreeBuyAdapter adapter;
    final LookAroundGoods goods;
    final TextView countView;
    final int position;

    FreeBuyIncreaseClickListener(FreeBuyAdapter adapter, LookAroundGoods goods,
                                 TextView countView, int position) {
        this.adapter = adapter;
        this.goods = goods;
        this.countView = countView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int count = goods.getSku_count();
        count++;
        // The count is stored first, then displayed from the stored value; for example, 2 becomes
        // 3 in both.
        goods.setSku_count(count);
        countView.setText(goods.getSku_count() + "");
        if (adapter.mIncrListener != null) {
            adapter.mIncrListener.onIncr(position);
        }
    }
}
