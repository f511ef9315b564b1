/*
 * Scroll listener that pages MyPocketChooseCardActivity's list. onScroll keeps mLastItemVisible
 * current. On idle with that flag set and allLoad false, it shows the footer loading state,
 * increments which_page and calls doNetWork.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.AbsListView;

class MyPocketChooseCardScrollListener implements AbsListView.OnScrollListener {
    final MyPocketChooseCardActivity activity;

    MyPocketChooseCardScrollListener(MyPocketChooseCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && activity.mLastItemVisible) {
            if (!activity.allLoad) {
                activity.setListFooterLoading();
                activity.which_page++;
                activity.doNetWork(activity.which_page);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The flag is set once the second-to-last row shows. Example: first 5, visible 4, total 10
        // gives 9 >= 9, so it is true. Zero rows never set it.
        activity.mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
