/*
 * Opens the coupon filter panel on the new search result screen and wires its three filter
 * buttons. Each filter holds this listener as its route back to the activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class CouponTabClickListener implements View.OnClickListener{
    final ShopSearchResultActivityNew activity;

    CouponTabClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Resets all tab highlights first, then highlights this tab.
        activity.clearAllTag();
        activity.tv_dye.setTextColor(Color.parseColor("#8BC638"));
        activity.iv_dye.setImageResource(R.mipmap.loudou_green);
        activity.ll_dye.setVisibility(View.VISIBLE);
        activity.resultAdapter.notifyDataSetChanged();
        // New listeners are created on every click; each replaces the previous one on its view.
        activity.txt_shoumian.setOnClickListener(new ShoumianFilterClickListener(this));
        activity.txt_shoujian.setOnClickListener(new ShoujianFilterClickListener(this));
        activity.txt_manjian.setOnClickListener(new ManjianFilterClickListener(this));
    }
};
