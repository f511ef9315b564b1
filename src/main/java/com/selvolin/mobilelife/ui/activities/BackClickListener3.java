/*
 * Closes the new shop search result screen when its back control is clicked, without setting a
 * result.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {
    final ShopSearchResultActivityNew activity;

    BackClickListener3(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
