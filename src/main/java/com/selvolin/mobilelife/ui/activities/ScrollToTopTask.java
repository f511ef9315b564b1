package com.selvolin.mobilelife.ui.activities;

import android.widget.ScrollView;

/**
 * Scroll to top task
 */
class ScrollToTopTask implements Runnable {
    /** Activity instance */
    private final GoodsDetailActivityOld activity;

    /**
     * @param activity Activity instance
     */
    ScrollToTopTask(GoodsDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Scrolls to the top first, then sends SCROOLVIEW_RETURN_TOP_GOEN so the activity's handler
        // acts after the scroll.
        activity.scrollView.fullScroll(ScrollView.FOCUS_UP);
        activity.handler.sendEmptyMessage(GoodsDetailActivityOld.SCROOLVIEW_RETURN_TOP_GOEN);
    }
}
