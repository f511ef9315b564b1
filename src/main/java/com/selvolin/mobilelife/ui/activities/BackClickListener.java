/*
 * Click handler that forwards any non-null click to the search activity's onBackPressed, so the
 * view acts like the system back key.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final FoodSearchActivityNew activity;

    BackClickListener(FoodSearchActivityNew foodSearchActivityNew) {
        this.activity = foodSearchActivityNew;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            activity.onBackPressed();
        }
    }
}
