/*
 * Runs the same verification-code countdown for UPlusActivateActivityOld. Each message 0 shows the
 * remaining seconds on the cover, hides the code button, decrements time and queues the next tick
 * one second later via activity.handler. At 0 the button reappears, the cover hides and time goes
 * back to 60.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

class CountdownHandlerOld extends Handler {
    final UPlusActivateActivityOld activity;

    CountdownHandlerOld(UPlusActivateActivityOld activity) { super(); this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) { // 倒计时
            case 0:
                // Starting from 60, the cover reads 60s down to 1s, and the following tick
                // restores the button.
                if (activity.time > 0) {
                    activity.tvGetCheckCode.setVisibility(View.INVISIBLE);
                    activity.tvCover.setText(activity.getResources()
                            .getString(R.string.cover)
                            + "(" + String.valueOf(activity.time) + "s)");
                    activity.tvCover.setVisibility(View.VISIBLE);
                    activity.time--;
                    activity.handler.sendEmptyMessageDelayed(0, 1 * 1000);
                } else {
                    activity.tvGetCheckCode.setVisibility(View.VISIBLE);
                    activity.time = 60;
                    activity.tvCover.setVisibility(View.GONE);
                }
                break;
            // Message codes other than 0 do nothing.
            default:
                break;
        }
    }
}
