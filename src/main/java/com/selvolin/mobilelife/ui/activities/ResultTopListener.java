/*
 * Click handler that jumps the search result list back to its first item by selecting position 0.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class ResultTopListener implements View.OnClickListener {
    final ShopSearchResultActivity activity;

    ResultTopListener(ShopSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listView.setSelection(0);
    }
}
