/*
 * Stand-in for the Alipay SDK's PayTask (billing). There is no payment service here: every
 * payment answers unpaid (resultStatus 4000, the payment failed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
