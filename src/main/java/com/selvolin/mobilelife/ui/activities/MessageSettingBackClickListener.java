/*
 * Click listener for MessageSettingActivity's title-bar back control; a click finishes the
 * activity and returns to the previous screen in the back stack.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

/**
 * Title back layout
 */
class MessageSettingBackClickListener implements View.OnClickListener {
    /** Activity instance */
    private final MessageSettingActivity activity;

    /**
     * @param activity Activity instance
     */
    MessageSettingBackClickListener(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
