/*
 * Runnable that, when run, closes the application through MobileLifeApplication.closeApp(); it
 * holds the MobileMainActivity it was created for.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.constant.MobileLifeApplication;

/**
 * Close app runnable
 */
class CloseAppRunnable implements Runnable {
    /** Activity instance */
    private final MobileMainActivity activity;

    /**
     * @param activity Activity instance
     */
    CloseAppRunnable(MobileMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MobileLifeApplication.closeApp();
    }
}
