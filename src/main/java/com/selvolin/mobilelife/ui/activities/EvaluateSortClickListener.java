/*
 * Sorts the new search results by comment_order and toggles direction on each click. Every click
 * highlights the evaluate tab, hides the coupon panel, sets the other three orders to -1 and
 * reloads from page 0.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class EvaluateSortClickListener implements View.OnClickListener {
    final ShopSearchResultActivityNew activity;

    EvaluateSortClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        // With the flag true, the down arrow goes with comment_order 1; false gives the up arrow
        // with 0. This is the reverse of the pairing used by the price and distance sorts.
        if (activity.isEvaluateClick) {
            activity.clearAllTag();
            activity.tv_evaluate.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_evaluate.setImageResource(R.mipmap.daosanjiao_green);
            activity.ll_dye.setVisibility(View.GONE);
            activity.price_order = -1;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            activity.comment_order = 1;
            activity.currentPage = 0;
            activity.requestSearchResult();
            // Flipping the flag after the request makes clicks alternate: starting from true they
            // send 1, 0, 1 and so on.
            activity.isEvaluateClick = false;
        } else {
            activity.clearAllTag();
            activity.tv_evaluate.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_evaluate.setImageResource(R.mipmap.daosanjiao_green_up);
            activity.ll_dye.setVisibility(View.GONE);
            activity.price_order = -1;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            activity.comment_order = 0;
            activity.currentPage = 0;
            activity.requestSearchResult();
            activity.isEvaluateClick = true;
        }
    }
}
