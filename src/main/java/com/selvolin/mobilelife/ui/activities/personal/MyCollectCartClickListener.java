/*
 * Starts the shopping cart screen when the bound view is clicked. The held MyCollectActivity is
 * both the Intent's context and the activity that starts it.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;

class MyCollectCartClickListener implements View.OnClickListener
{
	MyCollectCartClickListener(final MyCollectActivity activity) {
		this.activity = activity;
	}
	
	// The parent activity.
	protected final MyCollectActivity activity;
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ShoppingCartActivity.class);
		activity.startActivity(intent);
	}
}
