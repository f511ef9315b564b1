package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class SkuItemClickListener implements AdapterView.OnItemClickListener{
    final ShopSearchResultActivityNew activity;

    SkuItemClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        // position indexes the adapter's list (every page loaded so far), so the list must have no
        // header rows; the sku id goes in "i01".
        intent.putExtra("i01", activity.resultAdapter.getList().get(position).getSku_id());
        activity.startActivity(intent);
    }
}
