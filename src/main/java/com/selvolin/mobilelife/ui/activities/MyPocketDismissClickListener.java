/*
 * Click listener that dismisses MyPocketActivity's popupWindow.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class MyPocketDismissClickListener implements View.OnClickListener {
    final MyPocketActivity activity;

    MyPocketDismissClickListener(MyPocketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
