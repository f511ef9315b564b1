/*
 * Copies each orientation reading x from MyOrientationListener into the Quick Home fragment's
 * mCurrentX field, overwriting the previous value.
 */
package com.selvolin.mobilelife.ui.fragment;

import com.selvolin.mobilelife.util.MyOrientationListener;

class QuickHomeOrientationListener implements MyOrientationListener.onOrientationListener {
    final QuickHomeFragment fragment;

    QuickHomeOrientationListener(QuickHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrientationChanged(float x) {

        fragment.mCurrentX = x;
    }
}
