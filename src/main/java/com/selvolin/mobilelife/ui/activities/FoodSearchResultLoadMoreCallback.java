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
        // Shows the last-page toast when one more page would reach totalPage. For example,
        // currentPage 4 and totalPage 5 shows the toast instead of loading.
        if (activity.currentPage + 1 == activity.totalPage) {
            ToastUtil.showToastShort("已是最后一页");
        } else {
            activity.currentPage++;
            activity.requestSearchResult();
        }
    }
}
