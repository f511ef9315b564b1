/*
 * Handles the order detail dialog's buttons. Cancel only dismisses the dialog. Sure with action 4
 * cancels the order, opens OrderActivity marked with OrderDetailActivity.TAG, and finishes the
 * detail screen. Any other action code does nothing but dismiss.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;

import com.selvolin.mobilelife.views.ContactSellerDialog;

class CancelOrderDialogListener implements ContactSellerDialog.ClickListenerInterface{
    final OrderDetailActivity activity;
    final int action;
    final String orderId;

    CancelOrderDialogListener(OrderDetailActivity orderDetailActivity, int act, String order_id) {
        this.activity = orderDetailActivity;
        this.action = act;
        this.orderId = order_id;
    }

    @Override
    public void doCancel() {
        activity.dialog.dismiss();
    }

    @Override
    public void doSure() {
        switch (action) {
            case 4:
                // 取消订单
                activity.cancelOrder(orderId);
                Intent intent = new Intent(activity.getApplicationContext(),
                        OrderActivity.class);
                intent.putExtra("i00",
                        OrderDetailActivity.TAG);
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                break;
        }
        // This still runs after finish() in case 4, and for any other action code.
        activity.dialog.dismiss();
    }

    @Override
    public void doOrder() {

    }
}
