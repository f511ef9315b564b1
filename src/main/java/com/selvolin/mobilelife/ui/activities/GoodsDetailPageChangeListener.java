/*
 * Refreshes the description and indicator dots through updateDescAndDot whenever a new page of the
 * GoodsDetailActivity pager is selected; other pager callbacks do nothing.
 */
package com.selvolin.mobilelife.ui.activities;

import android.support.v4.view.ViewPager;

class GoodsDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodsDetailActivity activity;

    GoodsDetailPageChangeListener(GoodsDetailActivity activity) {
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
