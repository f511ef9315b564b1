/*
 * Opens GoodsDetailActivity for the product tapped in the older search result list, with "i00" set
 * to "shop_search_result_item" to mark the origin.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvolin.mobilelife.domain.ShopSearchResult;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSearchResultActivity activity;

    SearchResultItemClickListener(ShopSearchResultActivity activity) { super(); this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // "i01" carries the sku id that GoodsDetailActivity reads as text: the tapped product's
        // first sku.
        Intent detail = new Intent(activity, GoodsDetailActivity.class);
        detail.putExtra("i00", "shop_search_result_item");
        // The item comes from getItemAtPosition, so the list accounts for any header rows. Its sku
        // list must be non-empty, or get(0) throws.
        detail.putExtra("i01", String.valueOf(((ShopSearchResult) parent.getItemAtPosition(position)).getSku_list().get(0).getSku_id()));
        activity.startActivity(detail);
    }
}
