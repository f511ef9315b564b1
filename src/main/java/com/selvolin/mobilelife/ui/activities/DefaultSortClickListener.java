/*
 * Restores the default search order: price_order 0 with the other three orders at -1, then
 * searches again.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class DefaultSortClickListener implements View.OnClickListener{
    final ShopSearchResultActivityNew activity;

    DefaultSortClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.price_order = 0;
        activity.distance_order = -1;
        activity.coupon_order = -1;
        activity.comment_order = -1;
        // Paging restarts at 0, so the new order loads from the first page.
        activity.currentPage = 0;
        activity.requestSearchResult();
    }
}
