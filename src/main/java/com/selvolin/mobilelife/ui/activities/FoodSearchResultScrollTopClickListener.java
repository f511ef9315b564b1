/*
 * Jumps the results list straight to its first row with setSelection(0), with no smooth scroll.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class FoodSearchResultScrollTopClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultScrollTopClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.listView.setSelection(0);
    }
}
