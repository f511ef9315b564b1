/*
 * Turns a payment result message into navigation. For what = 1 it parses msg.obj as a result
 * string, shows a toast and replaces the paying activity with the success page or the failure
 * page; other message codes are dropped.
 */
package com.selvolin.mobilelife.pays;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

class PayResultHandler extends Handler{
    final PayActivityBase base;

    PayResultHandler(PayActivityBase base) {
        this.base = base;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(base,"支付成功",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(base, WXPayEntryActivityNewS.class);
                    // WXPayEntryActivityNewS reads i01 and i02 only when i00 is
                    // MyPocketPayActivity or WXPayEntryActivity; the leading empty string turns
                    // order_money into text whatever its type.
                    intent.putExtra("i00","MyPocketPayActivity");
                    intent.putExtra("i01",base.order_ids);
                    intent.putExtra("i02",""+base.order_money);
                    base.startActivity(intent);
                    base.finish();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    Intent intent = new Intent(base, WXPayEntryActivityNew.class);
                    // The failure page calls getExtras and reads i00, so this extra must stay
                    // present.
                    intent.putExtra("i00","MyPocketPayActivity");
                    base.startActivity(intent);
                    Toast.makeText(base,"支付失败",Toast.LENGTH_SHORT).show();
                    base.finish();
                }
                break;
            }
            default:
                break;
        }
    }
}
