/*
 * Scroll listener for the food search results that passes the load-more callback to
 * AutoLoadListener and, on each scroll, toggles the activity's img_top view.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.AbsListView;

import com.selvolin.mobilelife.dao.AutoLoadListener;

class FoodSearchResultAutoLoadListener extends AutoLoadListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultAutoLoadListener(FoodSearchResultActivity activity, AutoLoadCallBack backInvoke) {
        super(backInvoke);
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shown once the first row has scrolled off; at index 0 the view is taken out of layout
        // with GONE.
        if (firstVisibleItem > 0) {
            activity.img_top.setVisibility(View.VISIBLE);
        } else {
            activity.img_top.setVisibility(View.GONE);
        }
    }
}
