package com.selvolin.mobilelife.ui.activities;

import android.util.Log;

import com.haier.uhome.usdk.api.uSDKDeviceManager;
import com.haier.uhome.usdk.api.uSDKErrorConst;

class StopConfigTask implements Runnable {
    final ConfigDismissListener listener;

    StopConfigTask(ConfigDismissListener configDismissListener) {
        this.listener = configDismissListener;
    }

    @Override
    public void run() {
        // Cleared first so that CancelConfigTimeoutTask does not post 1230 after a user cancel.
        BindNet2Activity.isCancelOne2OneConfigTask = false;
        uSDKErrorConst result = uSDKDeviceManager.getSingleInstance().stopDeviceConfig();
        Log.i("usdk", "取消配置----------result=" + result);
        // Posts 1231 on success and 1232 otherwise; BindNet2Handler turns these into toasts.
        if (result.equals(uSDKErrorConst.RET_USDK_OK)) {
            listener.activity.mSmartHandler.obtainMessage(1231, null).sendToTarget();
        } else {
            listener.activity.mSmartHandler.obtainMessage(1232, null).sendToTarget();
        }
        listener.activity.materialProgressCancelDialog.dismiss();
    }
}
