/*
 * On message 1 gives the fragment's mPayInfo to its adapter, notifies it so the list redraws, then
 * calls expandAllGroup; other message codes are ignored.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Handler;
import android.os.Message;

class MyPayOrderHandler extends Handler {
    final MyPayOrderFragment fragment;

    MyPayOrderHandler(MyPayOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                fragment.adapter.setList(fragment.mPayInfo);
                fragment.adapter.notifyDataSetChanged();
                fragment.expandAllGroup();
                break;
        }
    }
}
