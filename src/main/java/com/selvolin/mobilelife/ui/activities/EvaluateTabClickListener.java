/*
 * Highlights the evaluate tab on the older search result screen and hides the ll_youhui panel. It
 * changes only views and sends no search request.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.view.View;

import com.selvolin.mobilelife.R;

class EvaluateTabClickListener implements View.OnClickListener{
    final ShopSearchResultActivity activity;

    EvaluateTabClickListener(ShopSearchResultActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.clearAllTag();
        activity.ll_youhui.setVisibility(View.GONE);
        activity.tv_evaluate.setTextColor(Color.parseColor("#8BC638"));
        activity.iv_evaluate.setImageResource(R.mipmap.daosanjiao_green);
    }
};
