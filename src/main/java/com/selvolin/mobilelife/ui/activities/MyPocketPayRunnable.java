/*
 * Runnable that runs an Alipay payment for payInfo and forwards the raw result string to the
 * activity's handler as a what-1 message. That is the case MyPocketPayResultHandler handles.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class MyPocketPayRunnable implements Runnable {
    final MyPocketPayActivity activity;
    final String payInfo;

    MyPocketPayRunnable(MyPocketPayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // pay returns only when the payment flow ends, which is why the result is sent through the
        // handler instead of being used on this thread.
        String result = alipay.pay(payInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // The message is delivered on the thread that owns mHandler's looper.
        activity.mHandler.sendMessage(msg);
    }
}
