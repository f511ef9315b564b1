/*
 * Main-thread handler for the evaluate screen: message 1 fills the header through setTopData and
 * reloads the adapter from orderDetailData.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

class EvaluateHandler extends Handler {
    final EvaluateActivity activity;

    EvaluateHandler(EvaluateActivity evaluateActivity) {
        this.activity = evaluateActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.setTopData();
                activity.adapter.setData(activity.orderDetailData);
                // setData alone does not redraw the list; notifyDataSetChanged makes it rebind.
                activity.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
