/*
 * Pays through Alipay with pay info that is handed in ready-made. onCreate keeps i01 as payInfo
 * and shows i02 as the amount, and a tap on the Alipay button starts MyPocketPayRunnable on a new
 * thread with that info. No server request is made here.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;

/**
 * 钱包支付：i01 支付宝的支付信息，i02 金额。点支付宝交给支付宝（MyPocketPayRunnable），结果由
 * MyPocketPayResultHandler 处理。
 */
public class MyPocketPayActivity extends BaseActivitySwipe implements View.OnClickListener {
    String payInfo;
    /** MyPocketPayRunnable's answer arrives here; the inherited handler is not visible from this package. */
    Handler mHandler = new MyPocketPayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_base);
        payInfo = getIntent().getStringExtra("i01");
        ((TextView) findViewById(R.id.tv_pay_money)).setText(getString(R.string.pay_geek1) + getString(R.string.rmb) + getIntent().getStringExtra("i02"));
        findViewById(R.id.btn_pay_alipay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tap starts another thread with the same payInfo.
        new Thread(new MyPocketPayRunnable(this, payInfo)).start();
    }
}
