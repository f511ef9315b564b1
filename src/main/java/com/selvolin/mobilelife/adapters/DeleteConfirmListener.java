/*
 * Handles a click by asking the owning order adapter to show a delete-order confirmation dialog
 * for the order at the position captured when the listener was built.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

    final MyAllAdapter adapter;
    final int position;

    DeleteConfirmListener(MyAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showDialog("是否删除订单？", 3,
                true, adapter.orderData.get(position)
                        .getOrder_id());

    }
}
