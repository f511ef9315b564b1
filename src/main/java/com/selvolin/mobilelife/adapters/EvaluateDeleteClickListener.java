/*
 * Delete control for a row of the evaluate-order list: a click asks the adapter to show a
 * delete-order prompt with code 1 and that row's order id.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class EvaluateDeleteClickListener implements View.OnClickListener {
    final MyEvaluateAdapter adapter;
    final int position;

    EvaluateDeleteClickListener(MyEvaluateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The order id is read from data at click time, so the row at position must still be
        // there.
        adapter.showDialog("是否删除订单？",1,true, adapter.data.get(position).getOrder_id());
    }
}
