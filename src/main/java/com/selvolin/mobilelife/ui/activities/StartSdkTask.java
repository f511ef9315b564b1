/*
 * Runnable that starts the uSDK with the activity context, logs the name of the start result, gets
 * the device manager instance and subscribes the activity's handler to device list changes for all
 * device types.
 */
package com.selvolin.mobilelife.ui.activities;

import android.util.Log;

import com.haier.uhome.usdk.api.uSDKDeviceManager;
import com.haier.uhome.usdk.api.uSDKDeviceTypeConst;
import com.haier.uhome.usdk.api.uSDKManager;
import com.haier.uhome.usdk.api.uSDKNotificationCenter;

class StartSdkTask implements Runnable {
    final BindNetActivity activity;

    StartSdkTask(BindNetActivity bindNetActivity) {
        this.activity = bindNetActivity;
    }

    @Override
    public void run() {

        // startSDK runs as part of building this log line, so removing the log call would also
        // stop the SDK start.
        Log.i("smile", "Start SDK:" + uSDKManager.getSingleInstance().startSDK(activity.mContext).name());
        uSDKDeviceManager.getSingleInstance();// 获取设备管理实例
        // The subscription uses activity.handler, the same handler that later receives
        // START_SDK_OK.
        uSDKNotificationCenter.defaultCenter().subscribeDeviceListChanged(activity.handler, uSDKDeviceTypeConst.ALL_TYPE);
        // After 1000 ms, START_SDK_OK makes BindNetHandler move on to BindNet2Activity.
        activity.handler.sendEmptyMessageDelayed(BindNetActivity.START_SDK_OK, 1000);
    }
}
