/*
 * Opens the discount promotion screen with the adapter's context; the tapped view is ignored and
 * no extras are sent, so every row using this listener opens the same screen.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.personal.DiscountPromotionActivity;

class DiscountPromotionClickListener implements View.OnClickListener {
    final MessageInfoAdapter adapter;

    DiscountPromotionClickListener(MessageInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DiscountPromotionActivity.class);
        adapter.context.startActivity(intent);
    }
}
