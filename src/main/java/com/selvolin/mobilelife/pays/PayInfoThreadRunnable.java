/*
 * Does the same work as PayInfoTaskRunnable: it pays with the stored payInfo through PayTask, then
 * hands the result string to the activity's mHandler.
 */
package com.selvolin.mobilelife.pays;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayInfoThreadRunnable implements Runnable{
    final PayActivityBase activity;
    final String payInfo;
    PayInfoThreadRunnable(PayActivityBase activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // 调用支付接口，获取支付结果
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(payInfo,true);

        Message msg = new Message();
        // what = 1 selects the branch in PayResultHandler that parses the result; that handler
        // ignores every other code.
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
