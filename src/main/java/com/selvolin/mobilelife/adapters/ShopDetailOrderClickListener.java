/*
 * Opens the shop detail screen for the shop of one row in the all-orders list. The host fragment's
 * activity builds the intent, and the fragment starts it.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

class ShopDetailOrderClickListener implements View.OnClickListener {
    final MyAllAdapter adapter;
    final int position;

    ShopDetailOrderClickListener(MyAllAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(adapter.mContext.getActivity(),
                ShopDetailActivity.class);
        // The shop screen reads its shop id under "id", read from orderData at click time.
        intent1.putExtra("id", adapter.orderData.get(position)
                .getShop_id());
        // It starts through the fragment, not the activity, so any result is routed back to the
        // fragment.
        adapter.mContext.startActivity(intent1);
    }
}
