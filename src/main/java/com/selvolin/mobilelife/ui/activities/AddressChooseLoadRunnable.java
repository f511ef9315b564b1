/*
 * Runnable that makes the address chooser fetch its list by calling doNetWork2 with the argument
 * 2.
 */
package com.selvolin.mobilelife.ui.activities;

class AddressChooseLoadRunnable implements Runnable {
    final AddressChooseActivity activity;

    AddressChooseLoadRunnable(AddressChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doNetWork2(2);
    }
}
