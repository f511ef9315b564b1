/*
 * Reacts to a dialog closing: it sets isCancelConfig on the activity and starts a new thread
 * running StopConfigTask, so the SDK stop call stays off the main thread.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class ConfigDismissListener implements DialogInterface.OnDismissListener {
    final BindNet2Activity activity;

    ConfigDismissListener(BindNet2Activity bindNet2Activity) {
        this.activity = bindNet2Activity;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.isCancelConfig = true;
        new Thread(new StopConfigTask(ConfigDismissListener.this)).start();
    }
}
