/*
 * Sets how far a SwipeRefreshLayout must be pulled before it triggers a refresh, once the layout
 * has been measured. On the first global layout pass it takes the smaller of 60% of the swipe
 * layout's parent height and 150 dp. It writes that value into the library's private
 * mDistanceToTriggerSync field by reflection, then unregisters itself so the work happens once.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.TargetApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

/**
 * Layout listener
 */
class AddressSwipeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** Address activity base */
    private final AddressActivityBase base;

    /**
     * @param base Address activity base
     */
    AddressSwipeLayoutListener(AddressActivityBase base) {
        this.base = base;
    }

    @TargetApi(16)
    @Override
    public void onGlobalLayout() {
        DisplayMetrics dm = base.getResources().getDisplayMetrics();
        // The parent height is known only after layout, which is why this runs in onGlobalLayout.
        // Example: a parent 400 px tall at density 2 gives min(240, 300) = 240 px.
        float finalHeight = Math.min(
                ((View) base.mSwipeLayout.getParent()).getHeight() * 0.6f,
                dm.density * 150
        );
        // If the field is absent or can't be written, the exception is printed and the library's
        // default distance stays in effect.
        try
        {
            // 取得該變數
            Field field = SwipeRefreshLayout.class.getDeclaredField("mDistanceToTriggerSync");
            field.setAccessible(true);
            field.setFloat(base.mSwipeLayout, finalHeight);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Unregistering stops the value from being set again on every later layout pass;
        // removeOnGlobalLayoutListener needs API 16, hence @TargetApi(16).
        base.mSwipeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
