/*
 * Dialog button handler that finishes MyPocketPayActivity. It ignores the dialog and the which
 * argument.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class MyPocketPayCloseClickListener implements DialogInterface.OnClickListener {
    final MyPocketPayActivity activity;

    MyPocketPayCloseClickListener(MyPocketPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 关闭对话框 finish当前界面
        activity.finish();
    }
}
