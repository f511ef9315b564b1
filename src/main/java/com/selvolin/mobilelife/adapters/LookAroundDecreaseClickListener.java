/*
 * Lowers a look-around goods item's quantity by one and updates the count view. At zero it hides
 * the quantity controls and shows the add button again. It then reports the position through the
 * adapter's mIncrListener, which serves both directions.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

/**
 * Decrease quantity of an item in look-around list.
 */
class LookAroundDecreaseClickListener implements View.OnClickListener {
    final LookAroundGoodsListAdapter adapter;
    final LookAroundGoods goods;
    final TextView countView;
    final RecyclerAdapter.CommHolder holder;
    final int position;

    LookAroundDecreaseClickListener(LookAroundGoodsListAdapter adapter, LookAroundGoods goods,
                                    TextView countView, RecyclerAdapter.CommHolder holder,
                                    int position) {
        this.adapter = adapter;
        this.goods = goods;
        this.countView = countView;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int count = goods.getSku_count();
        count--;
        // Count 2 becomes 1 and is shown; count 1 becomes 0 and resets the row. The stored count
        // is never set below 0.
        if (count <= 0) {
            countView.setText("0");
            goods.setSku_count(0);
            goods.setShowAdd(false);
            holder.getView(R.id.add).setVisibility(View.VISIBLE);
            holder.getView(R.id.after_click).setVisibility(View.GONE);
        } else {
            goods.setSku_count(count);
            countView.setText(goods.getSku_count() + "");
        }
        // Called after the count is stored, and skipped if no listener is registered.
        if (adapter.mIncrListener != null) {
            adapter.mIncrListener.onIncr(position);
        }
    }
}
