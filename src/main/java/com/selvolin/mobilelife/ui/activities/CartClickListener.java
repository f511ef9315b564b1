/*
 * Opens the shopping cart from the new shop search result screen. "i00" names
 * "ShopSearchResultActivity" as the origin, the same value the older search screen sends.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

class CartClickListener implements View.OnClickListener{
    final ShopSearchResultActivityNew activity;

    CartClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        intent.putExtra("i00", "ShopSearchResultActivity");
        activity.startActivity(intent);
    }
};
