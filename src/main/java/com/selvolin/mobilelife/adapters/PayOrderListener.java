/*
 * Handles a click by opening the payment screen for the order at a captured position. The adapter
 * tag, merger id, order id and order amount are passed as extras i00 to i03.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.pays.PayActivityBase;

class PayOrderListener implements View.OnClickListener {

    final MyAllAdapter adapter;
    final int position;

    PayOrderListener(MyAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.mContext.getActivity(), PayActivityBase.class);
        intent.putExtra("i00", MyAllAdapter.TAG);
        intent.putExtra("i01", adapter.orderData.get(position).getMerger_id());
        intent.putExtra("i02", adapter.orderData.get(position).getOrder_id());
        // The order money string is parsed here. A non-numeric or null value throws before the
        // activity starts.
        intent.putExtra("i03",Double.parseDouble(adapter.orderData.get(position).getOrder_money()));
        adapter.mContext.startActivity(intent);
    }
}
