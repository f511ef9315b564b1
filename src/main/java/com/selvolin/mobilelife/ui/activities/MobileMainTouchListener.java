/*
 * Touch listener that returns true for every event. The view it is attached to consumes all
 * touches, so the view's own onTouchEvent handling, such as click detection, never runs.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener
 */
class MobileMainTouchListener implements View.OnTouchListener {
    /** Activity instance */
    private final MobileMainActivity activity;

    /**
     * @param activity Activity instance
     */
    MobileMainTouchListener(MobileMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
