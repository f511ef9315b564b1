/*
 * Wraps android.util.Log so that every message is forwarded only while the shared static flag `on`
 * is true. Each level (i, e, d, v) has one overload that uses the fixed default tag and one that
 * takes the caller's tag. Because the flag is public and static, setLogEnable or a direct write
 * turns logging on or off for all callers at once.
 */
package com.selvolin.mobilelife.util;

import android.util.Log;

/**
 * Log统一管理类
 */
public class MyLogUtil {

    /* 是否打印log，默认关闭 */
    public static boolean on = false;

    public static void setLogEnable(boolean data) {
        on = data;
    }

    /**
     * Default tag used by every single-argument overload.
     */
    public static final String TAG = "mobile-life";

    public static void i(String msg) {
        // The flag is read on each call, so a toggle takes effect from the next message.
        if (on)
            Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (on)
            Log.i(tag, msg);
    }

    public static void e(String msg) {
        if (on)
            Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (on)
            Log.e(tag, msg);
    }

    public static void d(String msg) {
        if (on)
            Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (on)
            Log.d(tag, msg);
    }

    public static void v(String msg) {
        if (on)
            Log.v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (on)
            Log.v(tag, msg);
    }
}
