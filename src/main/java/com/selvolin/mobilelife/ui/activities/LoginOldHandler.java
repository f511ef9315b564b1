/*
 * Handles LoginActivityOld's messages. Message 0 flips the save-password choice, and message 1
 * starts login through getUserBase; other what values are ignored. The flip keeps three copies of
 * the choice in step: the isSavePasswordTag field, the selected state of tvSavePassword, and the
 * boolean stored under "a9" through ShareUtil. It then logs the stored value read back.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ShareUtil;

/**
 * Login handler
 */
class LoginOldHandler extends Handler {
    /** Activity instance */
    private final LoginActivityOld activity;

    /**
     * @param activity Activity instance
     */
    LoginOldHandler(LoginActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: { // Save password
                // Both branches write the new value in the same order, field then view then
                // preference, so the log line reads back the value just written.
                if (activity.isSavePasswordTag) {
                    activity.isSavePasswordTag = false;
                    activity.tvSavePassword.setSelected(activity.isSavePasswordTag);
                    ShareUtil.setBoolean("a9", activity.isSavePasswordTag);
                    MyLogUtil.e(BaseActivitySwipe.TAG, "isSavePasswordTag" + ShareUtil.getBoolean("a9", false));
                }
                else {
                    activity.isSavePasswordTag = true;
                    activity.tvSavePassword.setSelected(activity.isSavePasswordTag);
                    ShareUtil.setBoolean("a9", activity.isSavePasswordTag);
                    MyLogUtil.e(BaseActivitySwipe.TAG, "notSavePasswordTag" + ShareUtil.getBoolean("a9", false));
                }
                break;
            }
            case 1: { // Login
                activity.getUserBase();
                break;
            }
        }
    }
}
