/*
 * Click listener that calls onBackPressed on the held BaseActivitySwipe, so any view can act as a
 * back control.
 */
package com.selvolin.mobilelife.ui.base;

import android.view.View;

class SwipeBackClickListener implements View.OnClickListener{

	final BaseActivitySwipe swipe;

	SwipeBackClickListener(BaseActivitySwipe swipe) {
		this.swipe=swipe;
	}
	@Override
	public void onClick(View v) {
		swipe.onBackPressed();
	}

}
