/*
 * Handles a click by opening the sign detail screen for the order at a captured position, passing
 * only its order id as extra i01.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.SignDetailActivity;

class SignDetailOpenListener implements View.OnClickListener {

    final MyAllAdapter adapter;
    final int position;

    SignDetailOpenListener(MyAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext.getActivity(), SignDetailActivity.class);
        // The position is read from orderData at click time, so it must still be in range when the
        // click happens.
        intent.putExtra("i01", adapter.orderData.get(position).getOrder_id());
        adapter.mContext.startActivity(intent);

    }
}
