/*
 * Loads the next page when the auto-load listener fires. It increments LogisticsActivity's
 * currentPage and only then calls requestData. The status string passed in is ignored.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.dao.AutoLoadListener;

/**
 * Auto load callback
 */
class LogisticsAutoLoadCallback implements AutoLoadListener.AutoLoadCallBack {
    /** Activity instance */
    private final LogisticsActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsAutoLoadCallback(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(String status) {
        activity.currentPage++;
        activity.requestData();
    }
}
