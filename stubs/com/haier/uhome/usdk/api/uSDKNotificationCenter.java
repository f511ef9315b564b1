/*
 * Stand-in for the appliance SDK's notification center (see uSDKManager): subscriptions are
 * accepted; the stand-in's device list changes only through smart config, whose result the app
 * already receives, so nothing is posted to them.
 */
package com.haier.uhome.usdk.api;

import android.os.Handler;

public class uSDKNotificationCenter {
    private static final uSDKNotificationCenter INSTANCE = new uSDKNotificationCenter();

    public static uSDKNotificationCenter defaultCenter() {
        return INSTANCE;
    }

    public void subscribeDeviceListChanged(Handler handler, uSDKDeviceTypeConst type) {
    }

    public void unSubscribeDeviceListChanged(Handler handler) {
    }
}
