/*
 * Highlights the price tab on the older search result screen and hides the ll_youhui panel. It
 * changes only the views and starts no new search.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class PriceTabClickListener implements View.OnClickListener{
    final ShopSearchResultActivity activity;

    PriceTabClickListener(ShopSearchResultActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {

        activity.clearAllTag();
        activity.ll_youhui.setVisibility(View.GONE);
        activity.tv_price.setTextColor(Color.parseColor("#8BC638"));
        activity.iv_price.setImageResource(R.mipmap.daosanjiao_green);
    }
};
