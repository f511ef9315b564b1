package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;

/**
 * Logistics detail handler
 */
class LogisticsDetailHandler extends Handler {
    /** Activity instance */
    private final LogisticsDetailActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsDetailHandler(LogisticsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Message 0 shows the carrier and number and rebinds the trail from data. Message 1
            // rebinds the suggestion list from suggestData.
            case 0: {
                activity.tv_logistics_from_1.setText(activity.data.getDelivery_company_name());
                activity.tv_logistics_number_1.setText(activity.data.getDelivery_ticket_no());
                activity.adapter.setList(activity.data);
                activity.adapter.notifyDataSetChanged();
                break;
            }

            case 1: {
                activity.suggestAdapter.setList(activity.suggestData);
                activity.suggestAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
