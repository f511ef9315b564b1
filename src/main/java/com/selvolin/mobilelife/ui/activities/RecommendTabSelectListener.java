/*
 * On each tab selection, stores the tab's position as GoodsDetailRecommendActivity's currentTab
 * and rebuilds the detail with initDetail. That position also picks the meal that
 * RecommendMessageCallback collects or cancels.
 */
package com.selvolin.mobilelife.ui.activities;

import android.support.design.widget.TabLayout;

import com.selvolin.mobilelife.util.TabSelectListenerAdapter;

/**
 * Tab select listener
 */
class RecommendTabSelectListener extends TabSelectListenerAdapter {
    /** Activity instance */
    private final GoodsDetailRecommendActivity activity;

    /**
     * @param activity Activity instance
     */
    RecommendTabSelectListener(GoodsDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.currentTab = tab.getPosition();
        activity.initDetail();
    }
}
