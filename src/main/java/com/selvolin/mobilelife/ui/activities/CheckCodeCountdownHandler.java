/*
 * Runs the resend countdown for a verification code on LoginForMessageActivity. While time is
 * above 0, each message 0 hides the get-code button, shows the remaining seconds in tvCover,
 * decrements time and reposts message 0 through activity.handler one second later. When time
 * reaches 0 it shows the button again, hides the cover and resets time to 60.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

/**
 * Handler
 */
class CheckCodeCountdownHandler extends Handler {
    /** Activity instance */
    private final LoginForMessageActivity activity;

    /**
     * @param activity Activity instance
     */
    CheckCodeCountdownHandler(LoginForMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                if (activity.time > 0) {
                    activity.tvGetCheckCode.setVisibility(View.INVISIBLE);
                    // With time at 5 the label reads the cover string followed by "(5s)". Time is
                    // decremented after display, so the last value shown is 1.
                    activity.tvCover.setText(activity.getResources().getString(R.string.cover) + "(" + String.valueOf(activity.time) + "s" + ")");
                    activity.tvCover.setVisibility(View.VISIBLE);
                    activity.time--;
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                }
                else {
                    activity.tvGetCheckCode.setVisibility(View.VISIBLE);
                    // Resetting to 60 makes the next request count down from 60 seconds again.
                    activity.time = 60;
                    activity.tvCover.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
