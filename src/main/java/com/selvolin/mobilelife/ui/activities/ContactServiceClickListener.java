/*
 * Shows an information dialog with action code 0 and an empty order id.
 * CancelOrderDialogListener.doSure ignores action 0.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

final class ContactServiceClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ContactServiceClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(
                "您可以拨打客服电话4001234567与我们联系",
                0,
                true,
                "");
    }
}
