package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

/**
 * Logistics detail handler
 */
class LogisticsDetailHandler extends Handler {
    /** Activity instance */
    private final LogisticsDetailActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsDetailHandler(LogisticsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Message 0 rebinds the main list from data. Message 1 rebinds the suggestion list
            // from suggestData.
            case 0: {
                activity.adapter.setList(activity.data);
                activity.adapter.notifyDataSetChanged();
                break;
            }

            case 1: {
                activity.suggestAdapter.setList(activity.suggestData);
                activity.suggestAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
