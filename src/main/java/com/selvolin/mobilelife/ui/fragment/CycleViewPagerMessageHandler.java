/*
 * Message loop behind the carousel's auto-scroll. A WHEEL message advances the pager one page
 * unless the user is mid-scroll, stamps releaseTime and re-posts the fragment's runnable after
 * time ms. WHEEL_WAIT only re-posts the runnable. With no image views neither branch runs, so the
 * cycle stops until something posts again.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Context;
import android.os.Message;

class CycleViewPagerMessageHandler
        extends Fragment_Cycle_Viewpager.CycleViewPagerHandler {
    final Fragment_Cycle_Viewpager viewPagerHolder;

    CycleViewPagerMessageHandler(Fragment_Cycle_Viewpager viewpager, Context context1) {
        // Qualified superclass constructor call: the parent handler is an inner class of
        // Fragment_Cycle_Viewpager, so it needs this enclosing instance.
        viewpager.super(context1);
        viewPagerHolder = viewpager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == viewPagerHolder.WHEEL && viewPagerHolder.imageViews.size() != 0) {
            if (!viewPagerHolder.isScrolling) {
                int max = viewPagerHolder.imageViews.size() + 1;
                // Wraps around the image count; for example, 3 images and currentPosition 2 give
                // position 0.
                int position = (viewPagerHolder.currentPosition + 1) % viewPagerHolder.imageViews.size();
                viewPagerHolder.viewPager.setCurrentItem(position, true);
                //取到最后一个了，就滑到起点
                if (position == max) {
                    viewPagerHolder.viewPager.setCurrentItem(1, false);
                }

            }
            viewPagerHolder.releaseTime = System.currentTimeMillis();
            // Removing first keeps a single pending tick instead of stacking one per message.
            viewPagerHolder.handler.removeCallbacks(viewPagerHolder.runnable);
            viewPagerHolder.handler.postDelayed(viewPagerHolder.runnable, viewPagerHolder.time);
        }
        else if (msg.what == viewPagerHolder.WHEEL_WAIT && viewPagerHolder.imageViews.size() != 0) {
            viewPagerHolder.handler.removeCallbacks(viewPagerHolder.runnable);
            viewPagerHolder.handler.postDelayed(viewPagerHolder.runnable, viewPagerHolder.time);
        }
    }
}
