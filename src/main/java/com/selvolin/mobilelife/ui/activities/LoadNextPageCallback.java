/*
 * Advances paging of the new search results when auto-loading fires, unless the last page is
 * already shown.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.dao.AutoLoadListener;
import com.selvolin.mobilelife.util.ToastUtil;

class LoadNextPageCallback implements AutoLoadListener.AutoLoadCallBack {
    final ShopSearchResultActivityNew activity;

    LoadNextPageCallback(ShopSearchResultActivityNew activity) { super(); this.activity = activity; }

    @Override
    public void execute(String current_page) {
        // The check treats currentPage as counting from 0. With totalPage 3, currentPage 2 gives
        // 2+1 == 3, so a toast shows instead of loading.
        if (activity.currentPage+1==activity.totalPage) {
            ToastUtil.showToastShort("已是最后一页");
        } else {
            activity.currentPage++;
            activity.requestSearchResult();
        }
    }
};
