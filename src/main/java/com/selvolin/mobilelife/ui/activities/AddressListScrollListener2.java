/*
 * Drives paging of the address chooser list. Scrolling records whether the end is in view, and
 * when scrolling stops there while allLoad is false, the next page is requested.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.AbsListView;

class AddressListScrollListener2 implements AbsListView.OnScrollListener {
    final AddressChooseActivity activity;

    AddressListScrollListener2(AddressChooseActivity activity) { super(); this.activity = activity; }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // 判断是否滚动到底部
            if (activity.mLastItemVisible && !activity.allLoad) {
                // 加载更多功能的代码
                activity.setListFooterLoading();
                // The page number is incremented before the request, so doNetWork receives the new
                // page.
                ++activity.which_page;
                activity.doNetWork(activity.which_page);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Counts as the end when the last or next-to-last item shows: total 20, first 15, visible
        // 4 gives 19 >= 19. An empty list never counts.
        activity.mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
