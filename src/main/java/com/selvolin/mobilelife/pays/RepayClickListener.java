/*
 * Handles the retry tap on WXPayEntryActivityNew: it shows a long toast, then runs the activity's
 * normal back-key handling to leave the page.
 */
package com.selvolin.mobilelife.pays;

import android.view.View;

import com.selvolin.mobilelife.util.ToastUtil;

class RepayClickListener  implements View.OnClickListener {
    final WXPayEntryActivityNew activity;
    RepayClickListener(WXPayEntryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToastLong("重新支付");
        activity.onBackPressed();
    }
}
