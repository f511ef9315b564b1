/*
 * Handler that shows the back-to-top button on message 1 and hides it on message 2, ignoring other
 * codes; ShopTouchListener and ShopScrollTopTask send these codes.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ShopDetailHandler extends Handler {
    final ShopDetailActivity activity;

    ShopDetailHandler(ShopDetailActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.mToTop.setVisibility(View.VISIBLE);
                break;
            case 2:
                activity.mToTop.setVisibility(View.GONE);
                break;
        }
    }
}
