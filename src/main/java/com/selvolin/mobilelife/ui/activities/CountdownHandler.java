/*
 * Runs a verification-code countdown on UPlusActivateActivity. Each message 0 shows the remaining
 * seconds on the cover, hides the code button, decrements time and schedules the next tick one
 * second later through activity.handler. When time reaches 0, the button returns, the cover hides
 * and time resets to 60.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

class CountdownHandler extends Handler {
    final UPlusActivateActivity activity;

    CountdownHandler(UPlusActivateActivity activity) { super(); this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) { // 倒计时
            case 0:
                // Starting from 60, this shows 60s down to 1s, then restores the button on the
                // next tick.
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
            // Other message codes are ignored.
            default:
                break;
        }
    }
}
