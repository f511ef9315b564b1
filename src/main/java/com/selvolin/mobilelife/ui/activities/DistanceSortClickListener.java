/*
 * Sorts the new search results by distance and reverses direction on each click. Every click
 * highlights the distance tab, hides the coupon filter panel, sets the other three orders to -1
 * and reloads from page 0.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class DistanceSortClickListener implements View.OnClickListener{
    final ShopSearchResultActivityNew activity;

    DistanceSortClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Direction follows the isDistanceClick flag: true sends distance_order 0 with the down
        // arrow, false sends 1 with the up arrow.
        if (activity.isDistanceClick) {
            activity.clearAllTag();
            activity.tv_distance.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_distance.setImageResource(R.mipmap.daosanjiao_green);
            activity.ll_dye.setVisibility(View.GONE);
            activity.price_order = -1;
            activity.distance_order = 0;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            // Page 0 is set before the request, so the reordered results start from the first
            // page.
            activity.currentPage = 0;
            activity.requestSearchResult();
            // The flag flips after the request, so the next click takes the other branch. Starting
            // from true, clicks send 0, 1, 0 and so on.
            activity.isDistanceClick = false;
        } else {
            activity.clearAllTag();
            activity.tv_distance.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_distance.setImageResource(R.mipmap.daosanjiao_green_up);
            activity.ll_dye.setVisibility(View.GONE);
            activity.price_order = -1;
            activity.distance_order = 1;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            activity.currentPage = 0;
            activity.requestSearchResult();
            // Setting it back to true means the following click uses the down arrow and order 0
            // again.
            activity.isDistanceClick = true;
        }
    }
}
