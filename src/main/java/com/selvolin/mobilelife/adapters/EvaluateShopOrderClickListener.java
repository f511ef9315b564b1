/*
 * Opens the evaluation screen for a row of the evaluate-order list. It carries both the row's
 * order id and its shop id, so that screen gets the shop along with the order.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.EvaluateActivity;

class EvaluateShopOrderClickListener implements View.OnClickListener {
    final MyEvaluateAdapter adapter;
    final int position;

    EvaluateShopOrderClickListener(MyEvaluateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext.getActivity(), EvaluateActivity.class);
        // EvaluateActivity reads the order id under "i01", as EvaluateOrderClickListener puts it.
        intent.putExtra("i01", adapter.data.get(position).getOrder_id());
        // The shop id goes under "i02", beside the order id.
        intent.putExtra("i02", adapter.data.get(position).getShop_id());
        adapter.mContext.startActivity(intent);
    }
}
