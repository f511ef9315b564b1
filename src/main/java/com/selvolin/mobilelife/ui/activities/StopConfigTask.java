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
        // Cleared first so that CancelConfigTimeoutTask does not post CONFIG_FAILED after a user cancel.
        BindNet2Activity.isCancelOne2OneConfigTask = false;
        uSDKErrorConst result = uSDKDeviceManager.getSingleInstance().stopDeviceConfig();
        Log.i("usdk", "取消配置----------result=" + result);
        // Posts CONFIG_CANCEL_SUCCESS on success and CONFIG_CANCEL_FAILED otherwise; BindNet2Handler turns these into toasts.
        if (result.equals(uSDKErrorConst.RET_USDK_OK)) {
            listener.activity.mSmartHandler.obtainMessage(BindNet2Activity.CONFIG_CANCEL_SUCCESS, null).sendToTarget();
        } else {
            listener.activity.mSmartHandler.obtainMessage(BindNet2Activity.CONFIG_CANCEL_FAILED, null).sendToTarget();
        }
        listener.activity.materialProgressCancelDialog.dismiss();
    }
}
