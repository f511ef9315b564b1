/*
 * On message 1 gives the fragment's orderListData to its adapter, notifies it so the list redraws,
 * then calls expandAllGroup; other message codes are ignored.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Handler;
import android.os.Message;

class MyAllOrderHandler extends Handler {
    final MyAllOrderFragment fragment;

    MyAllOrderHandler(MyAllOrderFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                fragment.adapter.setList(fragment.orderListData);
                fragment.adapter.notifyDataSetChanged();
                fragment.expandAllGroup();
                break;
        }
    }
}
