/*
 * Shows the cancel-order confirm dialog with action code 4 and the current order id. Action 4 is
 * the only code that CancelOrderDialogListener.doSure acts on.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

final class CancelOrderClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    CancelOrderClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(
                "是否确认取消该订单？",
                4,
                true,
                activity.orderDetailDeta.getOrder_id());
    }
}
