/*
 * Background runnable that waits six seconds, then posts RemoveViewsTask to the UI thread to empty
 * the layout.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.LinearLayout;

class RemoveViewsDelayTask implements Runnable {
    final  BindNet2Activity activity;
    final LinearLayout layout;

    RemoveViewsDelayTask(BindNet2Activity bindNet2Activity, LinearLayout linearLayout) {
        this.activity = bindNet2Activity;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        try {
            // sleep blocks its caller for 6000 ms, so this must not run on the main thread; an
            // interrupt skips the removal.
            Thread.sleep(6000);
            activity.runOnUiThread(new RemoveViewsTask(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
