/*
 * A Handler bound to OrderActivity that handles no message codes. Every message reaches the
 * default branch and is ignored.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

class OrderActivityHandler extends Handler {
    final OrderActivity activity;

    OrderActivityHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }
}
