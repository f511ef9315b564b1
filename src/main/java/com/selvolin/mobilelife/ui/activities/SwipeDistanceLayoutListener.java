/*
 * Caps the pull distance that triggers a refresh on the address chooser's SwipeRefreshLayout,
 * doing so once, after a layout pass, when the parent's height is known.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

class SwipeDistanceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AddressChooseActivity activity;

    SwipeDistanceLayoutListener(AddressChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

        // Takes the smaller of 60% of the parent height and 150 dp. A 1000 px parent at density 2
        // gives min(600, 300) = 300 px.
        Float distanceToTriggerSync = Math.min(((View) activity.mSwipeLayout.getParent()).getHeight()
                * 0.6f, 150.0f
                * displayMetrics.density);

        try {
            // 使用反射替换
            Field field = SwipeRefreshLayout.class.getDeclaredField("mDistanceToTriggerSync");
            field.setAccessible(true);
            field.setFloat(activity.mSwipeLayout, distanceToTriggerSync);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the listener makes this run only once. removeOnGlobalLayoutListener needs API
        // 16, hence the TargetApi annotation.
        activity.mSwipeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
