/*
 * Reloads the shop page by calling both of the fragment's network requests in turn, each with
 * argument 1.
 */
package com.selvolin.mobilelife.ui.fragment;

class ShopDataRefreshRunnable implements Runnable {
    final Fragment_main_shop1 fragment;

    ShopDataRefreshRunnable(Fragment_main_shop1 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.doNetWork1(1);
        fragment.doNetWork2(1);
    }
}
