/*
 * Refreshes the description and indicator dots through updateDescAndDot whenever a new page of the
 * GoodsDetailActivityOld pager is selected; scroll progress and state changes are ignored.
 */
package com.selvolin.mobilelife.ui.activities;

import android.support.v4.view.ViewPager;

class GoodsDetailActivityOldPageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodsDetailActivityOld activity;

    GoodsDetailActivityOldPageChangeListener(GoodsDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.updateDescAndDot();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
