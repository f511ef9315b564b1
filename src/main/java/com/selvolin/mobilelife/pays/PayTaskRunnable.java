/*
 * Pays through PayTask with base.payInfo as read at run time, so payInfo must be set before the
 * runnable executes; the result goes to base.mHandler with what = 1.
 */
package com.selvolin.mobilelife.pays;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayTaskRunnable implements Runnable{
    final PayActivityBase base;

    PayTaskRunnable(PayActivityBase base) {
        this.base = base;
    }

    @Override
    public void run() {
        PayTask payTask=new PayTask(base);
        // 调用支付接口，获取支付结果
        String result = payTask.pay(base.payInfo,true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        base.mHandler.sendMessage(msg);
    }
}
