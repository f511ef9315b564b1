/*
 * On click, starts LogisticsNotificationActivity from MyMessageActivity. BaseActivitySwipe.TAG is
 * put under the extra key "i00". The listener holds no state except the activity.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;

/**
 * 物流监听事件
 */
class MyMessageLogisticsClickListener implements View.OnClickListener
{
	MyMessageLogisticsClickListener(final MyMessageActivity activity) {
		this.activity = activity;
    }
    
    // The parent activity.
    protected final MyMessageActivity activity;
    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(activity, LogisticsNotificationActivity.class);
        i.putExtra("i00", BaseActivitySwipe.TAG);
        activity.startActivity(i);
    }
}
