/*
 * Reports each scroll position change to up to two listeners: a plain position callback, and a dao
 * OnScrollListener that also hears when the view's bottom reaches the end of its first child.
 */
package com.selvolin.mobilelife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView
 */
public class ObservableScrollView extends ScrollView {

    /**
     * 滚动回调：当前与之前的横纵滚动位置
     */
    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener onScrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 滚动与滑动到底部的回调（加载下一页） */
    private com.selvolin.mobilelife.dao.OnScrollListener scrollBottomListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Overloads the setter above by parameter type, so a bare null argument is ambiguous and needs
     * a cast.
     */
    public void setOnScrollListener(com.selvolin.mobilelife.dao.OnScrollListener scrollBottomListener) {
        this.scrollBottomListener = scrollBottomListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
        if (scrollBottomListener != null) {
            scrollBottomListener.onScrollChanged(this, l, t, oldl, oldt);
            // Bottom test, e.g. a 2000 px child in an 800 px view is reached at t = 1200; it fires
            // again on every further change at or past that point.
            if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
                scrollBottomListener.onScrollBottom();
            }
        }
    }
}
