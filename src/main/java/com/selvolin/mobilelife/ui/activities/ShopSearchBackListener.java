/*
 * Click handler for the search screen's back button that runs the screen's normal back-press
 * handling; a null view does nothing.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class ShopSearchBackListener implements View.OnClickListener {
    final ShopSearchActivity activity;

    ShopSearchBackListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            activity.onBackPressed();
        }
    }
}
