/*
 * Click handler that closes the search result screen by finishing it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class ResultBackListener implements View.OnClickListener {
    final ShopSearchResultActivity activity;

    ResultBackListener(ShopSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
