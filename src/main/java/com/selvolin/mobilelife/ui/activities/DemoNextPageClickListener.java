/*
 * Loads the next demo page when clicked. It shows the footer's loading state, advances which_page
 * by one, and fetches that page.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class DemoNextPageClickListener implements View.OnClickListener{
    final NewListViewActivityDemo demo;

    DemoNextPageClickListener(NewListViewActivityDemo newListViewActivityDemo) {this.demo = newListViewActivityDemo;}

    @Override
    public void onClick(View v) {
        // 显示ListView加载状态
        demo.setListFooterLoading();
        // 当前显示的网络查询页数+1
        demo.which_page = demo.which_page + 1;
        // 执行网络查询
        demo.doNetWork(demo.which_page);
    }
}
