/*
 * On click, starts MessageSettingActivityOld from MyMessageActivity. BaseActivitySwipe.TAG is put
 * under the extra key "i00". The listener holds no state except the activity.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;

/**
 * 设置监听事件
 */
class MyMessageSettingClickListener implements View.OnClickListener
{
	MyMessageSettingClickListener(final MyMessageActivity activity) {
		this.activity = activity;
    }
    
    // The parent activity.
    protected final MyMessageActivity activity;
    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(activity, MessageSettingActivityOld.class);
        i.putExtra("i00", BaseActivitySwipe.TAG);
        activity.startActivity(i);
    }
}
