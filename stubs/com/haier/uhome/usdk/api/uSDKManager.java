/*
 * Stand-in for the appliance SDK's uSDKManager (a device SDK that talks to appliances over the
 * air; not rebuilt here): starting it always succeeds.
 */
package com.haier.uhome.usdk.api;

import android.content.Context;

public class uSDKManager {
    private static final uSDKManager INSTANCE = new uSDKManager();

    public static uSDKManager getSingleInstance() {
        return INSTANCE;
    }

    public uSDKErrorConst startSDK(Context context) {
        return uSDKErrorConst.RET_USDK_OK;
    }
}
