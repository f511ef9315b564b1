/*
 * Opens PayActivityBase for the current order. It passes the source TAG, the merger id, the order
 * id and the amount to pay as extras i00 to i03.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.pays.PayActivityBase;

final class PayOrderClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    PayOrderClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                activity.getApplicationContext(),
                PayActivityBase.class);

        intent.putExtra("i00",
                OrderDetailActivity.TAG);
        intent.putExtra("i01",
                activity.orderDetailDeta.getMerger_id());
        intent.putExtra("i02",
                activity.orderDetailDeta.getOrder_id());
        // The amount string is parsed to a double, so "12.50" becomes 12.5. A non-numeric string
        // throws NumberFormatException, and a null one throws NullPointerException, before the
        // activity starts.
        intent.putExtra("i03", Double
                .parseDouble(activity.orderDetailDeta
                        .getPay_money()));

        activity.startActivity(intent);
    }
}
