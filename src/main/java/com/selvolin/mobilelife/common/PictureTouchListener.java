/*
 * Gives press feedback on picture views through the adapter's changeLight: touch down darkens the
 * view by -80, and lifting or cancelling sets it back to 0.
 */
package com.selvolin.mobilelife.common;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class PictureTouchListener implements View.OnTouchListener {

    final ShowAllPictureAdapter adapter;

    PictureTouchListener(ShowAllPictureAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                adapter.changeLight((ImageView) v, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                adapter.changeLight((ImageView) v, 0);
                break;
            case MotionEvent.ACTION_DOWN:
                adapter.changeLight((ImageView) v, -80);
                break;
        }
        // Consuming every event means a click listener on the same view never fires.
        return true;
    }
}
