/*
 * Scroll listener that pages MyFamilyAdd2Activity's list. onScroll keeps mLastItemVisible current.
 * When scrolling stops with that flag set and allLoad false, it shows the footer loading state,
 * increments which_page and requests that page.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.AbsListView;

class MyFamilyAdd2ScrollListener implements AbsListView.OnScrollListener {
    final MyFamilyAdd2Activity activity;

    MyFamilyAdd2ScrollListener(MyFamilyAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Waiting for the idle state means one request per stop rather than one per scroll event.
        if (scrollState == SCROLL_STATE_IDLE && activity.mLastItemVisible) {
            if (!activity.allLoad) {
                activity.setListFooterLoading();
                activity.which_page++;
                activity.doNetWork2(activity.which_page);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The flag is true once the second-to-last row is on screen. Example: first 10, visible 9,
        // total 20 gives 19 >= 19, so it is true. An empty list is never counted.
        activity.mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
