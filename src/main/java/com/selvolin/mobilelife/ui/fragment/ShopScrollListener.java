/*
 * Load-more trigger for the shop list. onScroll keeps mLastItemVisible current, and
 * onScrollStateChanged calls setListFooterLoading() when scrolling stops near the end while
 * allLoad is set.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.widget.AbsListView;

class ShopScrollListener implements AbsListView.OnScrollListener {
    final Fragment_main_shop fragment;

    ShopScrollListener(Fragment_main_shop fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && fragment.mLastItemVisible && fragment.allLoad) {
            fragment.setListFooterLoading();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Counts the next-to-last row as the end. For example, first 8 with 5 visible and 14 total
        // gives 13 >= 13; an empty list never counts as the end.
        fragment.mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
