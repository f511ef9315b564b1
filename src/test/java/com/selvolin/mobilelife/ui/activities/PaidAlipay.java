package com.selvolin.mobilelife.ui.activities;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only: the Alipay stand-in answering paid (status 9000), for the tests that reach a success screen (PayTest, WalletTest). */
@Implements(PayTask.class)
public class PaidAlipay {

    @Implementation
    protected String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={9000};memo={};result={}";
    }
}
