/*
 * On message 1 gives the fragment's expressData to its adapter, notifies it so the list redraws,
 * then calls expandAllGroup; other message codes are ignored.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Handler;
import android.os.Message;

class MyExpressOrderHandler extends Handler {
    final MyExpressOrderFragment fragment;

    MyExpressOrderHandler(MyExpressOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                fragment.adapter.setList(fragment.expressData);
                fragment.adapter.notifyDataSetChanged();
                fragment.expandAllGroup();
                break;
        }
    }
}
