/*
 * Footer click that increments which_page and asks MyPocketChooseCardActivity for that page
 * through doNetWork. It does not check allLoad.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class MyPocketChooseCardLoadMoreClickListener implements View.OnClickListener {
    final MyPocketChooseCardActivity activity;

    MyPocketChooseCardLoadMoreClickListener(MyPocketChooseCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setListFooterLoading();
        activity.which_page++;
        activity.doNetWork(activity.which_page);
    }
}
