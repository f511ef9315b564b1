package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSearchResultActivity activity;

    SearchResultItemClickListener(ShopSearchResultActivity activity) { super(); this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Every row sends the same extras: position and id are not used, so "i01" is always 1000.
        Intent detail = new Intent(activity, GoodsDetailActivity.class);
        detail.putExtra("i00", "shop_search_result_item");
        detail.putExtra("i01", 1000L);
        activity.startActivity(detail);
    }
}
