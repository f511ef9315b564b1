/*
 * Loads the next address page once the list stops scrolling near its end, using mLastItemVisible
 * from onScroll and allLoad to stop after the final page.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.AbsListView;

class AddressListScrollListener implements AbsListView.OnScrollListener {
    final AddressActivityBase activity;

    AddressListScrollListener(AddressActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && activity.mLastItemVisible && !activity.allLoad) {
            activity.setListFooterLoading();
            activity.which_page++;
            activity.doNetWork(activity.which_page);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: totalItemCount 20, firstVisibleItem 15, visibleItemCount 4 gives 19 >= 19, so
        // true; an empty list stays false.
        activity.mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
