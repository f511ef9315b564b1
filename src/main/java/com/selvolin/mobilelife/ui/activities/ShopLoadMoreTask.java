/*
 * Runnable that asks the shop detail screen to load page 2 of its data.
 */
package com.selvolin.mobilelife.ui.activities;

class ShopLoadMoreTask implements Runnable {
    final ShopDetailActivity activity;

    ShopLoadMoreTask(ShopDetailActivity owner) {
        this.activity = owner;
    }

    @Override
    public void run() {
        activity.doNetWork2(2);
    }
}
