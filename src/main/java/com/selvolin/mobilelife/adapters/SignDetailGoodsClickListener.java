/*
 * Opens the goods detail screen for a sign detail row, passing that row's sku id under the "i01"
 * extra.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class SignDetailGoodsClickListener implements View.OnClickListener {
    final SignDetailAdapter adapter;
    final int position;

    SignDetailGoodsClickListener(SignDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, GoodsDetailActivity.class);
        // The row comes from the adapter's dataList at the position fixed when the listener was
        // made.
        intent.putExtra("i01", adapter.dataList.get(position).getSku_id());
        adapter.mContext.startActivity(intent);
    }
}
