/*
 * One-shot layout listener for MyPocketChooseCardActivity's SwipeRefreshLayout. After the first
 * layout, it sets the pull distance that starts a refresh to min(60% of the parent's height,
 * 150dp). It does this by writing the private mDistanceToTriggerSync field through reflection,
 * then removes itself.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

class MyPocketChooseCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MyPocketChooseCardActivity activity;

    MyPocketChooseCardLayoutListener(MyPocketChooseCardActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Example: a 500px parent at density 2 gives min(300, 300) = 300px. A 300px parent gives
        // 180px.
        final Float offset = Math.min(((View) activity.mSwipeLayout.getParent()).getHeight() * 0.6f, 150 * metrics.density);
        try {
            // If the support library lacks this private field or denies access, the exception is
            // printed and the default distance stays.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mDistanceToTriggerSync");
            f.setAccessible(true);
            f.setFloat(activity.mSwipeLayout, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is removed even after a failure, so it runs only on the first layout. This
        // call needs API 16, hence the TargetApi annotation.
        activity.mSwipeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
