/*
 * Highlights the dye tab with the green funnel icon on the older search result screen and shows
 * the ll_youhui panel. Only views change; no search is requested.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class DyeTabClickListener implements View.OnClickListener{
    final ShopSearchResultActivity activity;

    DyeTabClickListener(ShopSearchResultActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.clearAllTag();
        activity.tv_dye.setTextColor(Color.parseColor("#8BC638"));
        activity.iv_dye.setImageResource(R.mipmap.loudou_green);
        activity.ll_youhui.setVisibility(View.VISIBLE);
    }
};
