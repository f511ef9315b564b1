/*
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi). The real one loads the
 * native map engine; the map stand-ins need nothing loaded.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
