/*
 * Load-more callback that AutoLoadListener invokes; it either shows a short toast when the last
 * page is already loaded or advances currentPage and requests results.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.dao.AutoLoadListener;
import com.selvolin.mobilelife.util.ToastUtil;

class FoodSearchResultLoadMoreCallback implements AutoLoadListener.AutoLoadCallBack {
    final FoodSearchResultActivity activity;

    FoodSearchResultLoadMoreCallback(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(String result) {
        // currentPage counts from 1, so reaching totalPage means the last page is already shown.
        if (activity.currentPage == activity.totalPage) {
            ToastUtil.showToastShort("已是最后一页");
        } else {
            // Example: currentPage 2 and totalPage 5 give page 3 in the next request.
            activity.currentPage++;
            activity.requestSearchResult();
        }
    }
}
