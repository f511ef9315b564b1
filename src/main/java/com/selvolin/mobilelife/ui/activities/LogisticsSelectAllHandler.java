/*
 * Brings the select-all checkbox in line with the items without re-marking them. Message 1 checks
 * the box and message 2 unchecks it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

/**
 * Select all state handler
 */
class LogisticsSelectAllHandler extends Handler {
    /** Activity instance */
    private final LogisticsActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsSelectAllHandler(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // setChecked calls the change listener synchronously. Lowering isUserSelectAll
                // around it makes LogisticsSelectAllCheckListener skip its bulk update, and
                // raising it afterward lets user taps work again.
                activity.isUserSelectAll = false;
                activity.cb_select_all.setChecked(true);
                activity.isUserSelectAll = true;
                break;
            }

            case 2: {
                activity.isUserSelectAll = false;
                activity.cb_select_all.setChecked(false);
                activity.isUserSelectAll = true;
                break;
            }
        }
    }
}
