/*
 * Keeps ShowImageActivity's dirpath on the current page: whenever a page is selected, dirpath
 * becomes that page's photo path, which ConfirmClickListener later returns as the result.
 */
package com.selvolin.mobilelife.common;

import android.support.v4.view.ViewPager;


class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    final ShowImageActivity activity;

    ImagePageChangeListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int arg0) {

    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    public void onPageSelected(int arg0) {
        activity.dirpath = activity.listPhotos.get(arg0).path;
    }
}
