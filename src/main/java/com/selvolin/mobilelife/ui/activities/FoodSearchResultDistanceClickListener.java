/*
 * Click handler for the distance sort tab that flips between two orders on each click, with the
 * activity's isDistanceClick flag as the toggle. Each click clears every tab's highlight, colors
 * the distance tab with the arrow for the chosen direction, hides ll_dye, sets distance_order to 0
 * or 1 with the other three orders at -1, restarts at page 1 and requests results.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class FoodSearchResultDistanceClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultDistanceClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When isDistanceClick is true, distance_order becomes 0 with the down arrow. The flag is
        // then cleared for the next click.
        if (activity.isDistanceClick == true) {
            activity.clearAllTag();
            activity.tv_distance.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_distance.setImageResource(R.mipmap.daosanjiao_green);
            activity.ll_dye.setVisibility(view.GONE);
            activity.price_order = -1;
            activity.distance_order = 0;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            activity.currentPage = 1;
            activity.requestSearchResult();
            activity.isDistanceClick = false;
        } else {
            activity.clearAllTag();
            activity.tv_distance.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_distance.setImageResource(R.mipmap.daosanjiao_green_up);
            activity.ll_dye.setVisibility(view.GONE);
            activity.price_order = -1;
            // With the flag false this branch sets distance_order 1 with the up arrow, then sets
            // the flag so the next click takes the 0 branch.
            activity.distance_order = 1;
            activity.coupon_order = -1;
            activity.comment_order = -1;
            activity.currentPage = 1;
            activity.requestSearchResult();
            activity.isDistanceClick = true;
        }
    }
}
