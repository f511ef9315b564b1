/*
 * Adapter callback that passes the number reported by FreeBuyAdapter on to updCartCount on the
 * activity it holds.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.adapters.FreeBuyAdapter;

class FreeBuyIncrCartListener implements FreeBuyAdapter.OnIncrCartListener {
    final FreeBuyActivity activity;

    FreeBuyIncrCartListener(FreeBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIncr(int number) {
        activity.updCartCount(number);
    }
}
