/*
 * Dialog button handler that finishes MyPocketPayActivity for any button. Neither dialog nor which
 * is read.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class MyPocketPayDismissClickListener implements DialogInterface.OnClickListener {
    final MyPocketPayActivity activity;

    MyPocketPayDismissClickListener(MyPocketPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 关闭对话框 finish当前界面
        activity.finish();
    }
}
