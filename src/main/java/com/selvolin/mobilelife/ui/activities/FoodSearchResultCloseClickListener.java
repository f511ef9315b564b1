/*
 * Click handler that ends the search results screen by calling finish on its activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class FoodSearchResultCloseClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultCloseClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
