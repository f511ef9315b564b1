/*
 * Footer click that asks MyFamilyAdd2Activity for the next page. It increments which_page before
 * calling doNetWork2 and, unlike the scroll listener, does not check allLoad.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class MyFamilyAdd2LoadMoreClickListener implements View.OnClickListener {
    final MyFamilyAdd2Activity activity;

    MyFamilyAdd2LoadMoreClickListener(MyFamilyAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setListFooterLoading();
        // which_page is raised before the request, so the request sees the new page number.
        activity.which_page++;
        activity.doNetWork2(activity.which_page);
    }
}
