/*
 * Selects the fragment's tab at mCurrentTabIndex and scrolls the strip to it, reading the index
 * when run executes rather than when constructed.
 */
package com.selvolin.mobilelife.ui.fragment;

class LookaroundTabSelector implements Runnable {
    final LookaroundFragment fragment;

    LookaroundTabSelector(LookaroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mTablayout.getTabAt(fragment.mCurrentTabIndex).select();
        fragment.mTablayout.setScrollPosition(fragment.mCurrentTabIndex, 0, true);
    }
}
