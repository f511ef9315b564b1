/*
 * Turns the end of a scroll into a load request through a callback given at construction; scroll
 * progress itself is ignored.
 */
package com.selvolin.mobilelife.dao;

import android.widget.AbsListView;

/**
 * 列表滑动到底部时自动加载：滑动停止且最后一项可见时回调 AutoLoadCallBack
 */
public class AutoLoadListener implements AbsListView.OnScrollListener {

	public interface AutoLoadCallBack {
		void execute(String url);
	}

	private AutoLoadCallBack mCallback;

	public AutoLoadListener(AutoLoadCallBack callback) {
		this.mCallback = callback;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
				&& view.getLastVisiblePosition() == view.getCount() - 1) {
			// With 20 rows, stopping while row 19 is visible fires this, again on each such stop.
			// An empty list is skipped by the count check.
			mCallback.execute("");
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
