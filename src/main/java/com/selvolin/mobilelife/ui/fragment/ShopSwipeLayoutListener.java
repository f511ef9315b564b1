/*
 * One-shot layout callback that sets the drag distance needed to trigger the shop fragment's
 * SwipeRefreshLayout. After the parent is measured, it writes the private mDistanceToTriggerSync
 * field by reflection and then removes itself from the view tree observer.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

class ShopSwipeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final Fragment_main_shop1 fragment;

    ShopSwipeLayoutListener(Fragment_main_shop1 fragment) {
        this.fragment = fragment;
    }
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();

        int topLimt = ((View) fragment.mSwipeLayout.getParent()).getHeight();
        // Uses the smaller of 60% of the parent height and 150dp. For example, a 1200 px parent at
        // density 2 gives min(720, 300) = 300 px.
        Float dis=Math.min(topLimt * 0.6f, metrics.density * 150);//drag to the middle
        try {
            Field field = SwipeRefreshLayout.class.getDeclaredField("mDistanceToTriggerSync");
            field.setAccessible(true);
            field.setFloat(fragment.mSwipeLayout, dis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unregistered after one run, so later layout passes do not reset the distance.
        fragment.mSwipeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
