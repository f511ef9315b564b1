/*
 * Starts the uSDK with the binding activity's context and logs the returned status name under the
 * "smile" tag. As a Runnable, it runs on whatever thread executes it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.util.Log;

import com.haier.uhome.usdk.api.uSDKManager;

class BindNet2StartSdkRunnable implements Runnable {
    final BindNet2Activity activity;

    BindNet2StartSdkRunnable(BindNet2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("smile", "Start SDK:" + uSDKManager.getSingleInstance().startSDK(activity.mContext).name());
    }
}
