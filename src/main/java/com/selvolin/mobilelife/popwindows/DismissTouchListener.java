/*
 * Touch handler for the photo popup's content view; any touch it receives dismisses the popup and
 * returns true to consume the event.
 */
package com.selvolin.mobilelife.popwindows;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
    final SelectPicPopupWindow window;

    DismissTouchListener(SelectPicPopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        window.dismiss();
        return true;
    }
}
