/*
 * One-shot layout callback that sets how far the live fragment's SwipeRefreshLayout must be
 * dragged before it refreshes. Once the parent has a measured height, it writes the private
 * mDistanceToTriggerSync field by reflection and then unregisters itself.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

class LiveSwipeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final Fragment_main_live fragment;

    LiveSwipeLayoutListener(Fragment_main_live fragment) {
        this.fragment = fragment;
    }
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();

        int topLimt = ((View) fragment.mSwipeLayout.getParent()).getHeight();
        // Takes the smaller of 60% of the parent height and 150dp. For example, a 1000 px parent
        // at density 3 gives min(600, 450) = 450 px.
        Float dis=Math.min(topLimt * 0.6f, metrics.density * 150);//drag to the middle
        try {
            Field field = SwipeRefreshLayout.class.getDeclaredField("mDistanceToTriggerSync");
            field.setAccessible(true);
            field.setFloat(fragment.mSwipeLayout, dis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removed after the first layout, so the distance is not recomputed on every later layout
        // pass.
        fragment.mSwipeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
