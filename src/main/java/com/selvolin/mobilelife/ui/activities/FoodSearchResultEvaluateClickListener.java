/*
 * Click handler for the evaluate sort tab, toggled by the activity's isEvaluateClick flag. Each
 * click clears all tab highlights, colors the evaluate tab, hides ll_dye, sets comment_order with
 * the other three orders at -1, restarts at page 1 and reloads results.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class FoodSearchResultEvaluateClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultEvaluateClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isEvaluateClick == true) {
            activity.clearAllTag();
            activity.tv_evaluate.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_evaluate.setImageResource(R.mipmap.daosanjiao_green);
            activity.ll_dye.setVisibility(view.GONE);
            activity.price_order = -1;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            // Flag true: comment_order 1 with the down arrow, then the flag clears; unlike the
            // price and distance tabs, the down arrow pairs with 1 here.
            activity.comment_order = 1;
            activity.currentPage = 1;
            activity.requestSearchResult();
            activity.isEvaluateClick = false;
        } else {
            activity.clearAllTag();
            activity.tv_evaluate.setTextColor(Color.parseColor("#8BC638"));
            activity.iv_evaluate.setImageResource(R.mipmap.daosanjiao_green_up);
            activity.ll_dye.setVisibility(view.GONE);
            activity.price_order = -1;
            activity.distance_order = -1;
            activity.coupon_order = -1;
            // Flag false: comment_order 0 with the up arrow, and the flag is set so the next click
            // takes the other branch.
            activity.comment_order = 0;
            activity.currentPage = 1;
            activity.requestSearchResult();
            activity.isEvaluateClick = true;
        }
    }
}
