/*
 * Expands a clicked logistics message. It keeps the row's long and short content views on the
 * activity, sets the item's message status to "1" and sends the id through requestStatus. It then
 * hides the row's red point, shows btn_min and the long content, and hides the short content.
 * Finally it marks the adapter's item as chosen and refreshes the list.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;

/**
 * Item click listener
 */
class LogisticsItemClickListener implements AdapterView.OnItemClickListener {
    /** Activity instance */
    private final LogisticsActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsItemClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.content_max = (TextView) view.findViewById(R.id.txt_notification_content_max);
        activity.content_min = (TextView) view.findViewById(R.id.txt_notification_content_min);
        activity.list.get(position).setMessage_status("1");
        activity.requestStatus(activity.list.get(position).getMessage_id());
        //Hidden the red point
        view.findViewById(R.id.img_red_point).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.btn_min).setVisibility(View.VISIBLE);
        activity.content_max.setVisibility(View.VISIBLE);
        activity.content_min.setVisibility(View.GONE);
        activity.adapter.getList().get(position).setChoosed(true);
        activity.adapter.notifyDataSetChanged();
    }
}
