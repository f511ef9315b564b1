/*
 * Resets the result ordering to the default, with price_order 0 and the other three order fields
 * at -1, then reloads the results.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class FoodSearchResultDefaultSortClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultDefaultSortClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.price_order = 0;
        activity.distance_order = -1;
        activity.coupon_order = -1;
        activity.comment_order = -1;
        // Paging restarts at page 1 before requestSearchResult reads these fields.
        activity.currentPage = 1;
        activity.requestSearchResult();
    }
}
