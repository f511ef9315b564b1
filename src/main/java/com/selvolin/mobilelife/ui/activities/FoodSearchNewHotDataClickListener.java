/*
 * Click handler that only calls requestHotData on the FoodSearchActivityNew it was built with; it
 * keeps no state of its own.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class FoodSearchNewHotDataClickListener implements View.OnClickListener {
    final FoodSearchActivityNew activity;

    FoodSearchNewHotDataClickListener(FoodSearchActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestHotData();
    }
}
