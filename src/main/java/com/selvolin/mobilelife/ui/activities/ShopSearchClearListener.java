/*
 * Click handler that wipes the saved shop search history through SPLightweightDBUtil and then
 * rebuilds the screen's history view.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.util.SPLightweightDBUtil;

class ShopSearchClearListener implements View.OnClickListener {
    final ShopSearchActivity activity;

    ShopSearchClearListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SPLightweightDBUtil.getInstance(activity).clearShopSearchHistory();
        activity.initHistorySearch();
    }
}
