/*
 * Jumps the new search result list back to its first row when the top button is clicked.
 * TopButtonScrollListener shows and hides that button.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener{
    final ShopSearchResultActivityNew activity;

    ScrollToTopClickListener(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.listView.setSelection(0);
    }
}
