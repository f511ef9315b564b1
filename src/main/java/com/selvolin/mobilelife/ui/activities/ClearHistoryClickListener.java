/*
 * Click handler that clears the stored food search history through SPLightweightDBUtil, then has
 * the activity run initHistorySearch again.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.util.SPLightweightDBUtil;

class ClearHistoryClickListener implements View.OnClickListener {
    final FoodSearchActivityNew activity;

    ClearHistoryClickListener(FoodSearchActivityNew foodSearchActivityNew) {
        this.activity = foodSearchActivityNew;
    }

    public void onClick(View v) {

        SPLightweightDBUtil instance = SPLightweightDBUtil.getInstance(activity);
        instance.clearFoodSearchHistory();
        // Runs after the clear, so initHistorySearch sees the emptied store.
        activity.initHistorySearch();
    }
}
