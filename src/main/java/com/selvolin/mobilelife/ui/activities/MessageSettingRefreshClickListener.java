/*
 * Click listener that asks MessageSettingActivity to load its data again through requestData. It
 * keeps no state of its own.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

/**
 * Refresh click listener
 */
class MessageSettingRefreshClickListener implements View.OnClickListener {
    /** Activity instance */
    private final MessageSettingActivity activity;

    /**
     * @param activity Activity instance
     */
    MessageSettingRefreshClickListener(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestData();
    }
}
