/*
 * Click handler for the price sort tab, toggled by isPriceClick. Each click clears all tab
 * highlights, colors the price tab, hides ll_dye, sets price_order with the other orders at -1,
 * returns to page 1 and reloads.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class FoodSearchResultPriceClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultPriceClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isPriceClick == true) {
            activity.clearAllTag();
            activity.tv_price.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_price.setImageResource(R.mipmap.daosanjiao_green);
            activity.ll_dye.setVisibility(view.GONE);
            // Flag true: price_order 0 with the down arrow, then the flag is cleared.
            activity.price_order = 0;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            activity.currentPage = 1;
            activity.requestSearchResult();
            activity.isPriceClick = false;
        } else {
            activity.clearAllTag();
            activity.tv_price.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_price.setImageResource(R.mipmap.daosanjiao_green_up);
            activity.ll_dye.setVisibility(view.GONE);
            // Flag false: price_order 1 with the up arrow, and the flag is set so the next click
            // gives 0. Default sort also sets price_order 0 but leaves this flag alone.
            activity.price_order = 1;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            activity.currentPage = 1;
            activity.requestSearchResult();
            activity.isPriceClick = true;
        }
    }
}
