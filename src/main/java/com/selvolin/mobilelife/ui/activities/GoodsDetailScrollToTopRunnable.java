package com.selvolin.mobilelife.ui.activities;

import android.widget.ScrollView;

class GoodsDetailScrollToTopRunnable implements Runnable {
    final GoodsDetailActivity activity;

    GoodsDetailScrollToTopRunnable(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posts SCROOLVIEW_RETURN_TOP_GOEN after scrolling up to hide the return button, since no
        // touch-up event follows a programmatic scroll.
        activity.scrollViewId.fullScroll(ScrollView.FOCUS_UP);
        activity.handler.sendEmptyMessage(GoodsDetailActivity.SCROOLVIEW_RETURN_TOP_GOEN);
    }
}
