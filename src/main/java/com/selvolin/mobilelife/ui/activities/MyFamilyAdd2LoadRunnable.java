/*
 * Runnable that loads page 1 through MyFamilyAdd2Activity.doNetWork2 and leaves which_page
 * unchanged.
 */
package com.selvolin.mobilelife.ui.activities;

class MyFamilyAdd2LoadRunnable implements Runnable {
    final MyFamilyAdd2Activity activity;

    MyFamilyAdd2LoadRunnable(MyFamilyAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doNetWork2(1);
    }
}
