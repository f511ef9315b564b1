/*
 * Click handler for the success page's back button: it empties the order_ids and order_money
 * memory-cache entries, opens MobileMainActivity and finishes WXPayEntryActivityNewS.
 */
package com.selvolin.mobilelife.pays;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.util.JsonData;

class PayClearCacheClickListener implements View.OnClickListener{
    final WXPayEntryActivityNewS activity;

    PayClearCacheClickListener(WXPayEntryActivityNewS activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JsonData.getApplication().setMemCache("order_ids", "");
        JsonData.getApplication().setMemCache("order_money", "");
        // Same steps, in the same order, as WXPayEntryActivityNewS.onBackPressed, so the button
        // and the back key leave the page alike.
        Intent intent = new Intent(activity, MobileMainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
