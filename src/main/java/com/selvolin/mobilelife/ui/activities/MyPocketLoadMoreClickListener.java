/*
 * Footer click that increments which_page and asks MyPocketActivity for that page through
 * doNetWork. It does not check allLoad.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class MyPocketLoadMoreClickListener implements View.OnClickListener {
    final MyPocketActivity activity;

    MyPocketLoadMoreClickListener(MyPocketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setListFooterLoading();
        activity.which_page++;
        activity.doNetWork(activity.which_page);
    }
}
