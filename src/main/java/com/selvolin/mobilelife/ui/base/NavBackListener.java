/*
 * Forwards every click on the view it is set on to the given activity's onBackPressed.
 */
package com.selvolin.mobilelife.ui.base;

import android.view.View;

class NavBackListener implements  View.OnClickListener{

    final BaseFragmentActivity activity;

    NavBackListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
