/*
 * Highlights the distance tab on the older search result screen and hides the ll_youhui panel. It
 * only changes views and starts no search request.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class DistanceTabClickListener implements View.OnClickListener{
    final ShopSearchResultActivity activity;

    DistanceTabClickListener(ShopSearchResultActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.clearAllTag();
        activity.ll_youhui.setVisibility(View.GONE);
        activity.tv_distance.setTextColor(Color.parseColor("#8BC638"));
        activity.iv_distance.setImageResource(R.mipmap.daosanjiao_green);
    }
};
