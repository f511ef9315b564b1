/*
 * Sorts the new search results by price and toggles direction on each click. Every click
 * highlights the price tab, hides the coupon panel, sets the other three orders to -1 and reloads
 * from page 0.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class PriceSortClickListener implements View.OnClickListener{
    final ShopSearchResultActivityNew activity;

    PriceSortClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        // With the flag true, the down arrow pairs with price_order 0; false pairs the up arrow
        // with 1. The flag then flips, so clicks alternate 0, 1, 0.
        if (activity.isPriceClick) {
            activity.clearAllTag();
            activity.tv_price.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_price.setImageResource(R.mipmap.daosanjiao_green);
            activity.ll_dye.setVisibility(View.GONE);
            activity.price_order = 0;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            // Paging restarts at 0 before the request, so results begin at the first page.
            activity.currentPage = 0;
            activity.requestSearchResult();
            activity.isPriceClick = false;
        } else {
            activity.clearAllTag();
            activity.tv_price.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_price.setImageResource(R.mipmap.daosanjiao_green_up);
            activity.ll_dye.setVisibility(View.GONE);
            activity.price_order = 1;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            activity.currentPage = 0;
            activity.requestSearchResult();
            activity.isPriceClick = true;
        }
    }
};
