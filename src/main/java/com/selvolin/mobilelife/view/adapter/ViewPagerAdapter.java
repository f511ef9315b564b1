/*
 * Pages a ViewPager through a fixed list of ready-made views: a position's view is added to the
 * container when the pager instantiates it and removed when it is destroyed, and that view is also
 * the page's key object.
 */
package com.selvolin.mobilelife.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a ViewPager, one view each.
 */
public class ViewPagerAdapter extends PagerAdapter {
	private final List<View> views;
	private final Context context;

	public ViewPagerAdapter(List<View> views, Context context) {
		this.views = views;
		this.context = context;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes by position rather than by the given object; both are the same view.
		container.removeView(views.get(position));
	}
}
