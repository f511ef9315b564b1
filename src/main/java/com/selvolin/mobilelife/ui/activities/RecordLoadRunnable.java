/*
 * When run, reloads the record list by calling doNetWork2 with the argument 2.
 */
package com.selvolin.mobilelife.ui.activities;

class RecordLoadRunnable implements Runnable{
    final MyPocketRecordActivity activity;

    RecordLoadRunnable(MyPocketRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doNetWork2(2);
    }
}
