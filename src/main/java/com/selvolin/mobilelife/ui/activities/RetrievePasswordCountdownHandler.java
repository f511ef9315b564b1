/*
 * Runs the resend countdown for the check-code button on RetrievePasswordActivity. Each message 0
 * shows the remaining seconds on tvCover and decrements time. It then posts the next message 0 one
 * second later through activity.handler. Something must send the first message 0 to start it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

class RetrievePasswordCountdownHandler extends Handler{
    final RetrievePasswordActivity activity;

    RetrievePasswordCountdownHandler(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Starting from time 3, the label shows 3s, 2s and 1s over three messages. The
                // fourth message finds 0, restores the button and ends the loop.
                if (activity.time > 0) {
                    // 倒数过程
                    activity.tvGetCheckCode.setVisibility(View.INVISIBLE);
                    activity.tvCover.setText(activity.getResources()
                            .getString(R.string.cover)
                            + "(" + activity.time + "s)");
                    activity.tvCover.setVisibility(View.VISIBLE);
                    activity.time--;
                    // The chain lasts only as long as each message reposts the next one. At 0
                    // nothing is posted, which ends the countdown.
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // 倒数结束
                    activity.tvGetCheckCode.setVisibility(View.VISIBLE);
                    // Resetting to 60 makes the next countdown start from 60 seconds again.
                    activity.time = 60;
                    activity.tvCover.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
