/*
 * Touch listener for MyPocketActivity that returns false, so it never consumes a touch and the
 * view's normal handling continues.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.MotionEvent;
import android.view.View;

class MyPocketTouchListener implements View.OnTouchListener {
    final MyPocketActivity activity;

    MyPocketTouchListener(MyPocketActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
