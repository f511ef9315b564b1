/*
 * Opens ShoppingCartActivity from the search results screen, putting the string
 * FoodSearchResultActivity in the intent under the key i00.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

class FoodSearchResultCartClickListener implements View.OnClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultCartClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        // The value is a literal, so it does not follow a rename of the activity class.
        intent.putExtra("i00", "FoodSearchResultActivity");
        activity.startActivity(intent);
    }
}
