/*
 * Click listener that forwards every click to the held activity's onBackPressed, so any view can
 * act as a back button.
 */
package com.selvolin.mobilelife.ui.base;

import android.view.View;

class ActivityBackClickListener implements View.OnClickListener{

	final BaseActivity activity;

	ActivityBackClickListener(BaseActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
