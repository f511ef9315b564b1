/*
 * Loads the next record page when scrolling stops at the end of the list. onScroll updates
 * mLastItemVisible, and onScrollStateChanged reads it at idle.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.AbsListView;

class RecordScrollListener implements AbsListView.OnScrollListener{
    final MyPocketRecordActivity activity;

    RecordScrollListener(MyPocketRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 根据mLastItemVisible和allLoad判定是否需要加载更多数据
        if (scrollState == SCROLL_STATE_IDLE && activity.mLastItemVisible
                && !activity.allLoad) {
            activity.setListFooterLoading();
            activity.which_page = activity.which_page + 1;
            activity.doNetWork(activity.which_page);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 判断ListView是否滚动到最后一条
        activity.mLastItemVisible = (totalItemCount > 0)
                && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
