/*
 * Runnable that calls MyPocketChooseCardActivity.doNetWork2 with the fixed argument 2. Paging, by
 * contrast, goes through doNetWork with which_page.
 */
package com.selvolin.mobilelife.ui.activities;

class MyPocketChooseCardLoadRunnable implements Runnable {
    final MyPocketChooseCardActivity activity;

    MyPocketChooseCardLoadRunnable(MyPocketChooseCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doNetWork2(2);
    }
}
