/*
 * For ShopSearchResultActivityNew, shows the back-to-top image while the first visible row index
 * is above 0, and hides it at the top.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.AbsListView;

/**
 * 搜索结果列表滑动：第一行滑出后显示回到顶部按钮
 */
class ScrollListener implements AbsListView.OnScrollListener {
    final ShopSearchResultActivityNew activity;

    ScrollListener(ShopSearchResultActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Any index above 0 shows the image, for example 1 as soon as the first row has scrolled
        // fully off.
        if (firstVisibleItem > 0) {
            activity.img_top.setVisibility(View.VISIBLE);
        } else {
            activity.img_top.setVisibility(View.GONE);
        }
    }
}
