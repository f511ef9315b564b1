package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

/**
 * Goods item click listener for logistics suggest list.
 * Opens GoodsDetailActivity when a suggested goods item is clicked.
 */
class LogisticsSuggestGoodsClickListener implements View.OnClickListener {
    final LogisticsSuggestAdapter adapter;
    final int position;

    LogisticsSuggestGoodsClickListener(LogisticsSuggestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, GoodsDetailActivity.class);
        // The item is fetched from mData when the click happens, so the captured position must
        // still be in range. Only "i01" is set.
        intent.putExtra("i01", adapter.mData.get(position).getSku_id());
        adapter.mContext.startActivity(intent);
    }
}
