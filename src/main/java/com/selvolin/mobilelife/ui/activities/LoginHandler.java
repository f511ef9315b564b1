/*
 * Handles LoginActivity's messages on its looper. Message 0 calls loginSP with the negation of
 * isSavePasswordTag and then logs the boolean stored under "a9". Message 1 calls getUserBase to
 * load the user. Other what values fall through the switch and are ignored.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ShareUtil;

/**
 * Login handler
 */
class LoginHandler extends Handler {
    /** Activity instance */
    private final LoginActivity activity;

    /**
     * @param activity Activity instance
     */
    LoginHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                // loginSP gets false when the tag is set and true when it is clear, so its
                // argument is always the inverse of isSavePasswordTag.
                if (activity.isSavePasswordTag) {
                    activity.loginSP(false);
                }
                else {
                    activity.loginSP(true);

                }
                MyLogUtil.i(activity.TAG, "notSavePasswordTag" + ShareUtil.getBoolean("a9", false));
                break;
            }
            case 1: {
                activity.getUserBase();
                break;
            }
        }
    }
}
