/*
 * Opens the shopping cart from the older shop search result screen. The "i00" extra carries
 * "ShopSearchResultActivity" as the name of the starting screen.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

class SearchResultCartClickListener implements View.OnClickListener {
    final ShopSearchResultActivity activity;

    SearchResultCartClickListener(ShopSearchResultActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View view) {
        Intent shopping = new Intent(activity, ShoppingCartActivity.class);
        shopping.putExtra("i00", "ShopSearchResultActivity");
        activity.startActivity(shopping);
    }
}
