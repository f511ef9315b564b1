/*
 * Reads device state: whether the GPS location provider is enabled, and the height in pixels from
 * the system display metrics.
 */
package com.selvolin.mobilelife.support.utils;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;

/**
 * 手机状态：GPS 是否打开、屏幕高度
 */
public class MobileUtils {

    public static boolean isGPSOpened(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, not network location.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static int screenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
