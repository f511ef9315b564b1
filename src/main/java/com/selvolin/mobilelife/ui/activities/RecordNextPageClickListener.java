/*
 * Loads the next record page on click. It shows the footer's loading state first, then advances
 * which_page and fetches that page.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class RecordNextPageClickListener implements View.OnClickListener{
    final MyPocketRecordActivity activity;

    RecordNextPageClickListener(MyPocketRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setListFooterLoading();
        // 当前显示的网络查询页数+1
        activity.which_page = activity.which_page + 1;
        // 执行网络查询
        activity.doNetWork(activity.which_page);
    }
}
