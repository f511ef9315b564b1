/*
 * Runnable that scrolls the shop detail page to its top, then sends message 2 so the handler hides
 * the back-to-top button.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.ScrollView;

class ShopScrollTopTask implements Runnable {
    final ShopDetailActivity activity;

    ShopScrollTopTask(ShopDetailActivity activity) {this.activity = activity;}

    @Override
    public void run() {
        activity.mScrollView.fullScroll(ScrollView.FOCUS_UP);
        activity.handler.sendEmptyMessage(2);
    }
}
