/*
 * On message 1 gives the fragment's signData to its adapter, notifies it so the list redraws, then
 * calls expandAllGroup; other message codes are ignored.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Handler;
import android.os.Message;

class MySignOrderHandler extends Handler {
    final MySignOrderFragment fragment;

    MySignOrderHandler(MySignOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                fragment.adapter.setList(fragment.signData);
                fragment.adapter.notifyDataSetChanged();
                fragment.expandAllGroup();
                break;
        }
    }
}
