/*
 * Runs a PayTask payment with the payInfo string fixed at construction, then posts the returned
 * result string to the activity's mHandler as a message with what = 1, the code PayResultHandler
 * acts on.
 */
package com.selvolin.mobilelife.pays;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayInfoTaskRunnable implements Runnable {
    final PayActivityBase activity;
    final String payInfo;

    PayInfoTaskRunnable(PayActivityBase activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask payTask=new PayTask(activity);
        String result = payTask.pay(payInfo,true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
