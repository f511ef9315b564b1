/*
 * Stand-in for the Umeng update SDK's UmengUpdateAgent. The update check always answers that
 * there is no new version (status 1, as Umeng's UpdateStatus.No), so nothing is offered.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    /** Umeng's UpdateStatus.No. */
    static final int NO_UPDATE = 1;

    private static UmengUpdateListener listener;

    public static void setAppkey(String appkey) {
    }

    public static void setChannel(String channel) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setDeltaUpdate(boolean delta) {
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setRichNotification(boolean rich) {
    }

    public static void setUpdateUIStyle(int style) {
    }

    public static void setDefault() {
        listener = null;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        if (listener != null) {
            listener.onUpdateReturned(NO_UPDATE, null);
        }
    }

    public static void forceUpdate(Context context) {
        update(context);
    }
}
