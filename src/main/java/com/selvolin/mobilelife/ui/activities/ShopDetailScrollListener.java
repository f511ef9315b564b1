/*
 * Scroll callback for the shop detail page that loads the activity's next page when the bottom is
 * reached; ordinary scroll changes do nothing.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.dao.OnScrollListener;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.views.ObservableScrollView;

class ShopDetailScrollListener implements OnScrollListener {
    final ShopDetailActivity activity;

    ShopDetailScrollListener(ShopDetailActivity activity) {this.activity = activity;}

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @Override
    public void onScrollBottom() {
        //  防止下拉到底部时反复不断的添加数据
        MyLogUtil.e("ShopDetailActivity", "到底部了！");
        // isBottom is set to true after the check, so later bottom hits load nothing while the
        // flag stays true.
        if (!activity.isBottom)
            activity.doNetWork2(activity.mNextPage);
        activity.isBottom = true;
    }
}
