/*
 * Click listener that reloads LogisticsActivity's data through requestData. Unlike the auto-load
 * callback, it leaves currentPage unchanged.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

/**
 * Refresh click listener
 */
class LogisticsRefreshClickListener implements View.OnClickListener {
    /** Activity instance */
    private final LogisticsActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsRefreshClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestData();
    }
}
