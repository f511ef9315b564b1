/*
 * Opens the evaluation screen for one row of the all-orders list and passes that row's order id
 * under "i01". mContext is used as a fragment: its activity builds the intent, and the fragment
 * starts it.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.EvaluateActivity;

class EvaluateOrderClickListener implements View.OnClickListener {
    final MyAllAdapter adapter;
    final int position;

    EvaluateOrderClickListener(MyAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext.getActivity(),
                EvaluateActivity.class);
        // The id comes from orderData when the click happens, not when the row was bound.
        intent.putExtra("i01", adapter.orderData.get(position).getOrder_id());
        adapter.mContext.startActivity(intent);
    }
}
