/*
 * On click, starts DiscountPromotionActivity from MyMessageActivity. BaseActivitySwipe.TAG is put
 * under the extra key "i00". The listener holds no state except the activity.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;

/**
 * 打折促销提醒信息点击跳转
 */
class MyMessageDiscountClickListener implements View.OnClickListener
{
	MyMessageDiscountClickListener(final MyMessageActivity activity) {
		this.activity = activity;
	}
	
	// The parent activity.
	protected final MyMessageActivity activity;
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DiscountPromotionActivity.class);
		intent.putExtra("i00", BaseActivitySwipe.TAG);
		activity.startActivity(intent);
	}
}
