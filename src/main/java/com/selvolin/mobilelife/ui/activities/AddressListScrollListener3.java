/*
 * Loads the next page of the address list when scrolling stops near the end. onScroll keeps
 * activity.mLastItemVisible current, and onScrollStateChanged reads it together with
 * activity.allLoad before requesting which_page + 1.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.AbsListView;

class AddressListScrollListener3 implements AbsListView.OnScrollListener {
    final AddressListActivity activity;

    AddressListScrollListener3(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && activity.mLastItemVisible && !activity.allLoad) {
            activity.setListFooterLoading();
            activity.which_page++;
            activity.doNetWork2(activity.which_page);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Becomes true once the second-to-last item is visible: first 5, visible 4, total 10 gives
        // 9 >= 9. A list with zero items never triggers loading.
        activity.mLastItemVisible = (totalItemCount > 0)
                && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
