package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

/**
 * Opens ShopDetailActivity from an express-order row.
 */
class ExpressShopClickListener implements View.OnClickListener {
    final MyExpressAdapter adapter;
    final int position;

    ExpressShopClickListener(MyExpressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext.getActivity(),
                ShopDetailActivity.class);
        // Passes the row's shop id under "id", where the shop screen reads it, at click time.
        intent.putExtra("id", adapter.data.get(position)
                .getShop_id());
        adapter.mContext.startActivity(intent);
    }
}
