/*
 * Opens LogisticsDetailActivity with the current order id in extra i01. orderDetailDeta must be
 * non-null when this runs.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

final class LogisticsDetailLinkListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    LogisticsDetailLinkListener(OrderDetailActivity activity) {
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
