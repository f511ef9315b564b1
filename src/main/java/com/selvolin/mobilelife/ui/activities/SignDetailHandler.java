/*
 * Refreshes the sign-detail screen when message 1 arrives. The top section is redrawn first, then
 * the adapter gets activity.data and redraws the list; other message codes are ignored.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

class SignDetailHandler extends Handler {
    final SignDetailActivity activity;

    SignDetailHandler(SignDetailActivity activity) { super(); this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.setTopData();
                activity.adapter.setLists(activity.data);
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }
}
