/*
 * Pays a set of orders through Alipay. onCreate reads the merger id, order ids and amount from the
 * intent and shows the amount. A tap on the Alipay button posts these with the user id and pay
 * type to the server under request code 1. networkCallBack stores pay_info from the reply in
 * payInfo and then starts PayTaskRunnable on a new thread, so payInfo is set before that thread
 * starts.
 */
package com.selvolin.mobilelife.pays;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.ConstantNetUtil;
import com.selvolin.mobilelife.constant.ConstantUtil;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付：订单（i01 merger_id，i02 order_ids，i03 金额）向服务器取支付宝的支付信息，交给支付宝
 * （PayTaskRunnable），结果由 PayResultHandler 处理。
 */
public class PayActivityBase extends BaseNetWorkActivitySwipe implements View.OnClickListener {
    /**
     * Package-visible, so classes of this package that are handed this activity can read these
     * fields.
     */
    String merger_id;
    String order_ids;
    String order_money;
    String payInfo;
    /** PayTaskRunnable's answer arrives here; the inherited handler is not visible from this package. */
    Handler mHandler = new PayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_base);
        merger_id = getIntent().getStringExtra("i01");
        order_ids = getIntent().getStringExtra("i02");
        // i03 is read as a plain Object, so any extra type works: an Integer 12 becomes "12" and
        // then 12.0 before formatPrice2 gets it. A missing i03 becomes "null", and parseDouble
        // throws.
        order_money = DataFormatUtil.formatPrice2(Double.parseDouble(String.valueOf(getIntent().getExtras().get("i03"))));
        ((TextView) findViewById(R.id.tv_pay_money)).setText(getString(R.string.pay_geek1) + getString(R.string.rmb) + order_money);
        findViewById(R.id.btn_pay_alipay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("merger_id", merger_id);
            data.put("order_ids", order_ids);
            data.put("pay_type", ConstantUtil.PayActivityBase_Alipay);
            object.put("verify_info", DataProvider.verifyInfoJSON);
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a put failed, with whatever fields were set. Code 1 is the case
        // networkCallBack switches on.
        requestJSONObjectPostMsg(1, ConstantNetUtil.PayActivityBase_Alipay, object, getString(R.string.progress_loading));
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    payInfo = message.getResult().getAsJsonObject().get("pay_info").getAsString();
                    new Thread(new PayTaskRunnable(this)).start();
                } else {
                    // A failed reply only shows the server's error, and payInfo keeps its old
                    // value.
                    ToastUtil.showToastShort(message.getError());
                }
                break;
        }
    }
}
