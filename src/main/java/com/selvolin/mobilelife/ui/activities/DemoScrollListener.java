/*
 * Loads more demo data when a scroll stops at the end of the list. onScroll keeps mLastItemVisible
 * current. onScrollStateChanged reads it when scrolling goes idle, together with demo.allLoad.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.AbsListView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.ToastUtil;

class DemoScrollListener implements AbsListView.OnScrollListener{
    final NewListViewActivityDemo demo;

    DemoScrollListener(NewListViewActivityDemo newListViewActivityDemo) {
        this.demo = newListViewActivityDemo;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 根据mLastItemVisible和allLoad判定是否需要加载更多数据
        if (scrollState == SCROLL_STATE_IDLE && demo.mLastItemVisible) {
            // If more pages remain, this fetches the next one. Otherwise it shows a short "all
            // loaded" toast.
            if (demo.allLoad == false) {
                demo.setListFooterLoading();
                demo.which_page = demo.which_page + 1;
                demo.doNetWork(demo.which_page);
            }else{
                ToastUtil.showToastShort(demo.getResources().getString(R.string.demo3));
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 判断ListView是否滚动到最后一条
        demo.mLastItemVisible = (totalItemCount > 0)
                && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }
}
