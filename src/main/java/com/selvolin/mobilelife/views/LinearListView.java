package com.selvolin.mobilelife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A LinearLayout that shows every row of its adapter (no scrolling, no recycling), so it can sit
 * inside a list row. It rebuilds its rows whenever the adapter reports a change.
 */
public class LinearListView extends LinearLayout {
    private Adapter mAdapter;

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        adapter.mListView = this;
        fill();
    }

    private void fill() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            addView(mAdapter.getView(this, i));
        }
    }

    public abstract static class Adapter {
        private LinearListView mListView;

        public abstract int getItemCount();

        public abstract View getView(ViewGroup parent, int position);

        public void notifyDataSetChanged() {
            if (mListView != null && mListView.mAdapter == this) {
                mListView.fill();
            }
        }
    }
}
