/*
 * Runs an Alipay PayTask for the given order string. It returns the result string to the activity
 * through mHandler as message 1, so the result is handled on the handler's thread.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayTaskRunnable implements Runnable{
    final MyPocketPayActivity activity;
    final String payInfo;

    PayTaskRunnable(MyPocketPayActivity activity3, String payInfo) {
        this.activity = activity3;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        final PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
