/*
 * Collapses an expanded logistics notification row and marks its item not chosen, finding the row
 * through the holder stored on the clicked view.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;


/**
 * Cancel/collapse button click in expanded notification item.
 * Collapses the expanded view back to collapsed state.
 */
class LogisticsNotificationCancelListener implements View.OnClickListener {
    final LogisticsNotificationAdapter adapter;

    LogisticsNotificationCancelListener(LogisticsNotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must be the row's NotificationHolder, whose position field selects the
        // list item.
        LogisticsNotificationAdapter.NotificationHolder holder =
                (LogisticsNotificationAdapter.NotificationHolder) v.getTag();
        holder.contentMin.setVisibility(View.VISIBLE);
        holder.contentMax.setVisibility(View.GONE);
        v.setVisibility(View.GONE);
        adapter.list.get(holder.position).setChoosed(false);
    }
}
