/*
 * Shows a ViewPager of ad images with a row of indicator dots, optional looping and timed turning.
 * setData takes the image views and the ad list, builds one dot per ad and sets the adapter. In
 * cycle mode the views carry an extra copy at each end, and onPageSelected together with
 * onPageScrollStateChanged moves the pager from a copy to its real page once scrolling stops.
 * setData, setWheel and setIndicatorCenter use views and the handler made in onCreateView, so that
 * must run first.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.ADInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：imageViews 首尾各多一张（最后一张、全部、第一张），循环时第 1..n 页对应 infos 的 0..n-1
 */
public class Fragment_Cycle_Viewpager extends Fragment implements ViewPager.OnPageChangeListener {

    final int WHEEL = 100; // 转动
    final int WHEEL_WAIT = 101; // 等待

    List<ImageView> imageViews = new ArrayList<ImageView>();
    List<ADInfo> infos;
    ImageCycleViewListener mImageCycleViewListener;
    ViewPager viewPager;
    private LinearLayout indicatorLayout;
    Handler handler;
    Runnable runnable = new CycleAutoScrollTask(this);

    /**
     * The page that onPageScrollStateChanged snaps to when scrolling stops.
     */
    int currentPosition = 0;
    int time = 5000; // 默认轮播时间
    /**
     * True from the start of a drag until the pager settles or goes idle.
     */
    boolean isScrolling = false;
    boolean isWheel = false;
    private boolean isCycle = false;
    long releaseTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        viewPager = new ViewPager(getActivity());
        layout.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        params.setMargins(20, 20, 20, 20);
        layout.addView(indicatorLayout, params);
        handler = new CycleViewPagerMessageHandler(this, getActivity());
        return layout;
    }

    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        mImageCycleViewListener = listener;
        infos = list;
        imageViews.clear();
        imageViews.addAll(views);
        // One holder, pointing at this fragment, is shared by every image's click listener.
        CycleViewPagerHolder holder = new CycleViewPagerHolder();
        holder.fragment = this;
        for (ImageView imageView : imageViews) {
            imageView.setOnClickListener(new CycleImageClickListener(holder));
        }
        indicatorLayout.removeAllViews();
        // Dots follow infos, not imageViews, so the padding views in cycle mode add no dots.
        for (int i = 0; i < infos.size(); i++) {
            View dot = new View(getActivity());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(14, 14);
            dotParams.leftMargin = i == 0 ? 0 : 17;
            dot.setLayoutParams(dotParams);
            dot.setBackgroundResource(R.drawable.selector_dot);
            indicatorLayout.addView(dot);
        }
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(new CycleViewPagerAdapter());
        setIndicator(0);
        // isCycle must be set before setData; then the pager starts on page 1, the first real
        // image, and otherwise on page 0.
        viewPager.setCurrentItem(isCycle ? 1 : 0);
    }

    public void setIndicatorCenter() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorLayout.setLayoutParams(params);
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setCycle(boolean cycle) {
        // Only the flag changes; the adapter and the current page stay as they are.
        this.isCycle = cycle;
    }

    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Looping is turned on even by setWheel(false).
        isCycle = true;
        if (wheel) {
            // Each setWheel(true) call posts the runnable once more.
            handler.postDelayed(runnable, time);
        }
    }

    public void setTime(int time) {
        this.time = time;
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // Only the selected dot is enabled, and an index outside the dots enables none.
            indicatorLayout.getChildAt(i).setEnabled(i == selected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int max = imageViews.size() - 1;
        currentPosition = position;
        if (isCycle) {
            // 首尾两张是补上的，滑到它们时跳到对应的真实页
            if (position == 0) {
                // With 3 ads there are 5 views (max 4): page 0 maps to 3 and page 4 maps to 1. The
                // dot is currentPosition - 1, so 2 and 0.
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }
            setIndicator(currentPosition - 1);
        } else {
            // Without looping, the page and the dot index are the same.
            setIndicator(currentPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
            // Returns before the reset below, so isScrolling stays true during the drag.
            return;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            releaseTime = System.currentTimeMillis();
            // Moves without animation. For a padding page this jumps to its real page; for a real
            // page it stays put.
            viewPager.setCurrentItem(currentPosition, false);
        }
        isScrolling = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every posted runnable and message, so none runs after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 轮播的Handler，自动转动由子类处理
     */
    class CycleViewPagerHandler extends Handler {
        final Context context;

        CycleViewPagerHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    static class CycleViewPagerHolder {
        Fragment_Cycle_Viewpager fragment;
    }

    /**
     * 轮播图片点击的回调
     */
    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int postion, View imageView);
    }

    private class CycleViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Counts the padding views too, so the pager's pages match imageViews.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The ImageView itself is the page key, matched by identity in isViewFromObject.
            ImageView imageView = imageViews.get(position);
            container.addView(imageView);
            return imageView;
        }
    }
}
