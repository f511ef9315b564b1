/*
 * Opens SignDetailActivity with the current order id in extra i01. orderDetailDeta must be loaded
 * before the click.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

final class SignDetailClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    SignDetailClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(),
                SignDetailActivity.class);
        intent.putExtra("i01", activity.orderDetailDeta.getOrder_id());
        activity.startActivity(intent);
    }
}
