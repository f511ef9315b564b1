package com.selvolin.mobilelife.ui.activities;

/**
 * Timeout guard. If the config is still pending, it drops any queued success message 1229 and
 * posts failure 1230.
 */
class CancelConfigTimeoutTask implements Runnable {
    final BindNet2Activity activity;

    CancelConfigTimeoutTask(BindNet2Activity bindNet2Activity) {
        this.activity = bindNet2Activity;
    }

    @Override
    public void run() {
        if (BindNet2Activity.isCancelOne2OneConfigTask) {
            activity.mSmartHandler.removeMessages(1229);
            activity.mSmartHandler.sendEmptyMessage(1230);
        }
    }
}
