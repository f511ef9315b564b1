/*
 * Starts the logistics screen from the message list using the adapter's context, with a plain
 * intent that carries no row data.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.LogisticsActivity;

class LogisticsClickListener implements View.OnClickListener {
    final MessageInfoAdapter adapter;

    LogisticsClickListener(MessageInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, LogisticsActivity.class);
        adapter.context.startActivity(intent);
    }
}
