/*
 * Answers a tap on the system message entry with a short toast only; no screen is opened and no
 * data changes.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.util.ToastUtil;

class SystemMessageClickListener implements View.OnClickListener {
    final MessageInfoAdapter adapter;

    SystemMessageClickListener(MessageInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToastShort("系统消息");
    }
}
