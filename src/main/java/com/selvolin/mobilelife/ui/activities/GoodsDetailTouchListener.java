/*
 * When the finger lifts from the scroll view, posts a message that shows returnHead if scrollY
 * exceeds the activity's height field, and one that hides it otherwise.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.MotionEvent;
import android.view.View;

class GoodsDetailTouchListener implements View.OnTouchListener {
    final GoodsDetailActivity activity;

    GoodsDetailTouchListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {//监听滚动到那个位置并且按钮状态改变
            if (v.getScrollY() > activity.height) {
                activity.handler.sendEmptyMessage(GoodsDetailActivity.SCROOLVIEW_RETURN_TOP_VISABLE);
            } else {
                activity.handler.sendEmptyMessage(GoodsDetailActivity.SCROOLVIEW_RETURN_TOP_GOEN);
            }
        }
        // Returning false leaves the event to the view, so normal scrolling still works.
        return false;
    }
}
