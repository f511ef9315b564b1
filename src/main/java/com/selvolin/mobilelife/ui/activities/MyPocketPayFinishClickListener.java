/*
 * Dialog button handler that finishes MyPocketPayActivity, whichever button was pressed.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class MyPocketPayFinishClickListener implements DialogInterface.OnClickListener {
    final MyPocketPayActivity activity;

    MyPocketPayFinishClickListener(MyPocketPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
