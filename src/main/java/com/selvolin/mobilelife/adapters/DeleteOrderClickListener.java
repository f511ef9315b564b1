/*
 * Asks through the adapter's dialog whether to delete an order; the order id is looked up at click
 * time from the position captured at construction.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;


class DeleteOrderClickListener implements View.OnClickListener {
    final MyAllAdapter adapter;
    final int position;

    DeleteOrderClickListener(MyAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showDialog("是否删除订单？", 3, true, adapter.orderData.get(position).getOrder_id());
    }
}
