package com.selvolin.mobilelife.ui.activities;

/**
 * Timeout guard. If the config is still pending, it drops any queued success message CONFIG_SUCCESS
 * and posts failure CONFIG_FAILED.
 */
class CancelConfigTimeoutTask implements Runnable {
    final BindNet2Activity activity;

    CancelConfigTimeoutTask(BindNet2Activity bindNet2Activity) {
        this.activity = bindNet2Activity;
    }

    @Override
    public void run() {
        if (BindNet2Activity.isCancelOne2OneConfigTask) {
            activity.mSmartHandler.removeMessages(BindNet2Activity.CONFIG_SUCCESS);
            activity.mSmartHandler.sendEmptyMessage(BindNet2Activity.CONFIG_FAILED);
        }
    }
}
