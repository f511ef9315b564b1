/*
 * Handler that receives Alipay pay results for MyPocketPayActivity. MyPocketPayRunnable posts them
 * as what 1 with the raw result string in obj. The string is parsed with PayResult, and only
 * status "9000" leads anywhere. That case shows a toast, opens PaysuccessActivity tagged
 * "MobileMainActivity_bx" under "i00" and finishes the pay activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.selvolin.mobilelife.pays.PayResult;
import com.selvolin.mobilelife.pays.PaysuccessActivity;

class MyPocketPayResultHandler extends Handler {
    final MyPocketPayActivity activity;

    MyPocketPayResultHandler(MyPocketPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // msg.obj must be the String from PayTask.pay; any other type throws
                // ClassCastException here.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // TextUtils.equals tolerates a null status. Every status other than "9000" ends
                // the case with no message and no navigation.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity,
                            "支付成功", Toast.LENGTH_SHORT).show();
                    // 跳转支付结果页
                    Intent in = new Intent(activity,PaysuccessActivity.class);
                    in.putExtra("i00", "MobileMainActivity_bx");
                    activity.startActivity(in);
                    // Finishing after startActivity takes the pay screen off the back stack, so
                    // going back from the success page skips it.
                    activity.finish();
                }
                break;
            }
            default:
                break;
        }
    }
}
