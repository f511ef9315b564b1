/*
 * Runnable that closes the shop detail screen's shape loading dialog when it runs.
 */
package com.selvolin.mobilelife.ui.activities;

class ShopLoadingDismissTask implements Runnable {
    final ShopDetailActivity activity;

    ShopLoadingDismissTask(ShopDetailActivity owner) {
        this.activity = owner;
    }

    @Override
    public void run() {
        activity.shapeLoadingDialog.dismiss();
    }
}
