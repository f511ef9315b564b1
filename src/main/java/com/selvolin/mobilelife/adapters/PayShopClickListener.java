package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

/**
 * Opens ShopDetailActivity from a payment row.
 */
class PayShopClickListener implements View.OnClickListener {
    final MyPayAdapter adapter;
    final int position;

    PayShopClickListener(MyPayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(adapter.mContext.getActivity(),
                ShopDetailActivity.class);
        // The shop screen reads its shop id under "id", taken from data when the click happens.
        intent1.putExtra("id", adapter.data.get(position)
                .getShop_id());
        adapter.mContext.startActivity(intent1);
    }
}
