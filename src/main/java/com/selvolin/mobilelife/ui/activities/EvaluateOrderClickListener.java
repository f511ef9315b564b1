/*
 * Opens EvaluateActivity for the current order. The order id is passed in extra i01.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

final class EvaluateOrderClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    EvaluateOrderClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(),
                EvaluateActivity.class);
        // orderDetailDeta must already be loaded, or getOrder_id is called on null.
        intent.putExtra("i01", activity.orderDetailDeta.getOrder_id());
        activity.startActivity(intent);
    }
}
