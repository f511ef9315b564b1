/*
 * Opens the order detail screen for a row of the express-order list and passes the row's order id
 * under "i01". The host fragment's activity builds the intent, and the fragment starts it.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.OrderDetailActivity;

class ExpressOrderDetailClickListener implements View.OnClickListener {
    final MyExpressAdapter adapter;
    final int position;

    ExpressOrderDetailClickListener(MyExpressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(adapter.mContext.getActivity(),
                OrderDetailActivity.class);
        // The list is read at click time, so the id matches whatever data now sits at position.
        intent1.putExtra("i01", adapter.data.get(position)
                .getOrder_id());
        adapter.mContext.startActivity(intent1);
    }
}
