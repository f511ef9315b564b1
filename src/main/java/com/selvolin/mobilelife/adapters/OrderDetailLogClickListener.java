/*
 * Opens the order detail screen for a row of the all-orders list and passes the order id under
 * "i01". It logs the current user id and that order id before starting the screen.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.OrderDetailActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;

class OrderDetailLogClickListener implements View.OnClickListener {
    final MyAllAdapter adapter;
    final int position;

    OrderDetailLogClickListener(MyAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext.getActivity(),
                OrderDetailActivity.class);
        intent.putExtra("i01", adapter.orderData.get(position).getOrder_id());
        // The log text joins the two ids with "++"; for example, user 7 and order 42 give "7++42".
        MyLogUtil.e(MyAllAdapter.TAG, DataProvider.getInstance().getUser_id() + "++" + adapter.orderData.get(position).getOrder_id());
        adapter.mContext.startActivity(intent);
    }
}
