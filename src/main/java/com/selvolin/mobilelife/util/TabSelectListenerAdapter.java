package com.selvolin.mobilelife.util;

import android.support.design.widget.TabLayout;

/**
 * TabLayout.OnTabSelectedListener with empty methods, so subclasses override only what they need.
 */
public class TabSelectListenerAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
