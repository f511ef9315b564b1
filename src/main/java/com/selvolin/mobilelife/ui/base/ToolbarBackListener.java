/*
 * Forwards every click on the view it is set on to the given activity's onBackPressed.
 */
package com.selvolin.mobilelife.ui.base;

import android.view.View;

class ToolbarBackListener implements  View.OnClickListener{

    final BaseFragmentActivity activity;

    ToolbarBackListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
