/*
 * Small helpers for a typed findViewById, for setting one click listener on several views, and for
 * the refresh spinner colours.
 */
package com.selvolin.mobilelife.support.utils;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

/**
 * Typed view lookup and click binding.
 */
public class ViewHelper {

    @SuppressWarnings("unchecked")
    public static <T extends View> T f(View parent, int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // result is assigned.
        return (T) parent.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T f(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    public static void click(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public static void setRefreshColor(SwipeRefreshLayout refreshLayout) {
        // Four holo colours that the refresh spinner cycles through.
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }
}
