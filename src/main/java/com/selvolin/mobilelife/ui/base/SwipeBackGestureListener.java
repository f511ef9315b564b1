/*
 * Turns a fast rightward fling that starts near the left edge into back navigation on the given
 * activity, after setting the transition animations. Every other gesture callback does nothing and
 * reports the event as not consumed.
 */
package com.selvolin.mobilelife.ui.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.MyLogUtil;

class SwipeBackGestureListener implements GestureDetector.OnGestureListener{

    final BaseNetWorkActivityGesture gesture;

    SwipeBackGestureListener(BaseNetWorkActivityGesture gesture) {
        this.gesture = gesture;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        MyLogUtil.v("e1.getX()->",e1.getX()+"");
        // Example: a fling from x=40 to x=300, with 50 px of vertical travel and velocityX 1500,
        // passes. It moves right, starts within the first 100 px, travels further sideways (260)
        // than vertically (50), and is faster than 1000 px/s. The same fling starting at x=120
        // does nothing.
        if(e2.getX() - e1.getX() > 0 && e1.getX() >= 0 && e1.getX() <= 100
                && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())
                && Math.abs(velocityX) > 1000) {
            gesture.overridePendingTransition(R.anim.open_next, R.anim.close_main);
            gesture.onBackPressed();
        }
        // false is returned even after going back, so the fling is never reported as consumed.
        return false;
    }
}
