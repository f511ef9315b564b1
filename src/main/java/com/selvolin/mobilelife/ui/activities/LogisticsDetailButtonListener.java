/*
 * Opens LogisticsDetailActivity with the current order id in extra i01. orderDetailDeta must be
 * loaded before the click.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

final class LogisticsDetailButtonListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    LogisticsDetailButtonListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(),
                LogisticsDetailActivity.class);
        intent.putExtra("i01", activity.orderDetailDeta.getOrder_id());
        activity.startActivity(intent);
    }
}
