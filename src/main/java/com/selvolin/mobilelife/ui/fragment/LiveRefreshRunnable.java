/*
 * Task that makes the live fragment run its network request again each time it is executed.
 */
package com.selvolin.mobilelife.ui.fragment;

class LiveRefreshRunnable implements Runnable {
    final Fragment_main_live fragment;

    LiveRefreshRunnable(Fragment_main_live fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.doNetWork();
    }
}
