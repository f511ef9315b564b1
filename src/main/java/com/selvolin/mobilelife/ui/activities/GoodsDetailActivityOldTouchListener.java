package com.selvolin.mobilelife.ui.activities;

import android.view.MotionEvent;
import android.view.View;

class GoodsDetailActivityOldTouchListener implements View.OnTouchListener {
    final GoodsDetailActivityOld activity;

    GoodsDetailActivityOldTouchListener(GoodsDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On finger lift, a scrollY above height posts SCROOLVIEW_RETURN_TOP_VISABLE to show the
        // return button, and anything else posts SCROOLVIEW_RETURN_TOP_GOEN to hide it. Returning
        // false keeps default touch handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {//监听滚动到那个位置并且按钮状态改变
            if (v.getScrollY() > activity.height) {
                activity.handler.sendEmptyMessage(GoodsDetailActivityOld.SCROOLVIEW_RETURN_TOP_VISABLE);
            } else {
                activity.handler.sendEmptyMessage(GoodsDetailActivityOld.SCROOLVIEW_RETURN_TOP_GOEN);
            }
        }
        return false;
    }
}
