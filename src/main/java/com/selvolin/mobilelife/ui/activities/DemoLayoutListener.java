/*
 * Sets how far the user must pull the demo SwipeRefreshLayout before a refresh starts. It runs
 * once, after the first global layout, when the parent height is known.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

class DemoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final NewListViewActivityDemo demo;

    DemoLayoutListener(NewListViewActivityDemo newListViewActivityDemo) {this.demo = newListViewActivityDemo;}

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        DisplayMetrics metrics = demo.getResources().getDisplayMetrics();
        // 触发刷新的高度为容器高度的0.6倍，且不超过150dp
        Float triggerHeight = Math.min(
                ((View) demo.mSwipeLayout.getParent()).getHeight() * 0.6f,
                metrics.density * 150);
        try {
            // The private field is set by reflection. If the lookup or the write throws, the error
            // is printed and the default distance stays.
            Field field = SwipeRefreshLayout.class
                    .getDeclaredField("mDistanceToTriggerSync");
            field.setAccessible(true);
            field.setFloat(demo.mSwipeLayout, triggerHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing itself makes the listener run only once. This method needs API 16, which is why
        // it is marked JELLY_BEAN.
        demo.mSwipeLayout.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }
}
