package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * START_SDK_OK comes from StartSdkTask one second after SDK start. It closes the loading dialog and opens
 * BindNet2Activity, marking the source in "i00" and "i01".
 */
class BindNetHandler extends Handler {
    final BindNetActivity activity;

    BindNetHandler(BindNetActivity bindNetActivity) {
        activity = bindNetActivity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case BindNetActivity.START_SDK_OK:
                activity.shapeLoadingDialog.dismiss();
                Intent intent = new Intent(activity.mContext, BindNet2Activity.class);
                intent.putExtra("i00", "BindNetActivity");
                intent.putExtra("i01", "fromJump");
                activity.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
