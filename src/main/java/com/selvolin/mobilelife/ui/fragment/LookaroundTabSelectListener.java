/*
 * On each tab selection, stores the tab position in the fragment's mCurrentTabIndex before calling
 * newData(), so the index already holds the new tab when the reload starts.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.support.design.widget.TabLayout;

import com.selvolin.mobilelife.util.TabSelectListenerAdapter;

class LookaroundTabSelectListener extends TabSelectListenerAdapter  {
    final LookaroundFragment fragment;
    LookaroundTabSelectListener(LookaroundFragment fragment){
        super();
        this.fragment = fragment;

    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.mCurrentTabIndex = tab.getPosition();
        fragment.newData();
    }

}
