/*
 * Scheduled tick for the image carousel's auto-scroll. It first checks that the host activity is
 * still alive and that auto-scroll is on. It then asks the fragment's handler either to advance
 * now or to wait another full interval.
 */
package com.selvolin.mobilelife.ui.fragment;

class CycleAutoScrollTask implements Runnable {
    final Fragment_Cycle_Viewpager viewPager;

    CycleAutoScrollTask(Fragment_Cycle_Viewpager viewpager) {
        viewPager = viewpager;
    }

    @Override
    public void run() {
        //activity已经关闭
        if (viewPager.getActivity() == null || viewPager.getActivity().isFinishing()) return;
        //未开启自动循环
        if (!viewPager.isWheel) return;

        long now = System.currentTimeMillis();

        /**
         * 检查上次手指释放时间， 固定时间间隔已到，立马转动
         */
        if (now - viewPager.releaseTime > viewPager.time - 500) {
            viewPager.handler.sendEmptyMessage(viewPager.WHEEL);
        } else {
            viewPager.handler.sendEmptyMessage(viewPager.WHEEL_WAIT);
        }
    }
}
