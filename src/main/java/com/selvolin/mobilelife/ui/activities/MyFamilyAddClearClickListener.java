/*
 * Click listener that empties MyFamilyAddActivity's ed_xiaoxi2 field.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class MyFamilyAddClearClickListener implements View.OnClickListener {
    final MyFamilyAddActivity activity;

    MyFamilyAddClearClickListener(MyFamilyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.ed_xiaoxi2.setText("");
    }
}
