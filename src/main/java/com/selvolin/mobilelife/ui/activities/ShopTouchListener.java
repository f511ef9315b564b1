/*
 * Touch listener for the shop detail page that drives the back-to-top button through the
 * activity's handler by sending message 1 or 2; down, move and cancel events do nothing.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.MotionEvent;
import android.view.View;

class ShopTouchListener implements View.OnTouchListener {
    final ShopDetailActivity activity;

    ShopTouchListener(ShopDetailActivity activity) {this.activity = activity;}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                //手指抬起时根据滚动位置显示或隐藏回到顶部按钮
                if (v.getScrollY() > 0) {
                    activity.handler.sendEmptyMessage(1);
                } else {
                    activity.handler.sendEmptyMessage(2);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still scrolls and handles the
        // touch itself.
        return false;
    }
}
