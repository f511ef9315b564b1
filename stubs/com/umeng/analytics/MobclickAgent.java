/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent: no analytics service here, the settings
 * are accepted and nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void setDebugMode(boolean debug) {
    }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void setAutoLocation(boolean auto) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
