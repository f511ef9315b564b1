/*
 * On message 40 gives the fragment's evaluateData to its adapter, notifies it so the list redraws,
 * then calls expandAllGroup; any other message code is ignored.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Handler;
import android.os.Message;

class MyEvaluateOrderHandler extends Handler {
    final MyEvaluateOrderFragment fragment;

    MyEvaluateOrderHandler(MyEvaluateOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 40:
                fragment.adapter.setList(fragment.evaluateData);
                fragment.adapter.notifyDataSetChanged();
                fragment.expandAllGroup();
                break;
        }
    }
}
