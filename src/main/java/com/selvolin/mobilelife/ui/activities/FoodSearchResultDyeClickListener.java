/*
 * Opens the ll_dye panel: clears the other tabs' highlights, colors the dye tab, shows the panel,
 * refreshes the adapter and attaches listeners to txt_shoumian, txt_shoujian and txt_manjian.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class FoodSearchResultDyeClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultDyeClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearAllTag();
        activity.tv_dye.setTextColor(Color.parseColor("#8BC638"));
        activity.iv_dye.setImageResource(R.mipmap.loudou_green);
        activity.ll_dye.setVisibility(view.VISIBLE);
        activity.resultAdapter.notifyDataSetChanged();
        // New listeners are made on each click; each gets this listener as owner and reaches the
        // activity through it.
        activity.txt_shoumian.setOnClickListener(new FoodSearchResultDyeShoumianClickListener(this));
        activity.txt_shoujian.setOnClickListener(new FoodSearchResultDyeShoujianClickListener(this));
        activity.txt_manjian.setOnClickListener(new FoodSearchResultDyeManjianClickListener(this));
    }
}
