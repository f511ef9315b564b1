package com.selvolin.mobilelife.dao;

import com.selvolin.mobilelife.views.ObservableScrollView;

/**
 * [Scrollview滑动到顶部、底部时的监听事件]
 */
public interface OnScrollListener {
	/**
	 * 滑动到底部，加载更多
	 */
	void onScrollBottom();

	/**
	 * 控制子布局的滑动
	 */
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                int oldx, int oldy);
	
}
