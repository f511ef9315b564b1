/*
 * Rebuilds its child views from a TagAdapter on each setAdapter call and tracks selected tags as a
 * set of positions. Tapping a tag toggles its position and its selected state, and the listener
 * receives the set after every tap and once after each setAdapter.
 */
package com.selvolin.mobilelife.views.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.selvolin.mobilelife.util.FlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter; a tap selects or unselects a tag, and the listener is
 * told the positions now selected (none when new tags are set).
 */
public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> mSelectedPositions = new HashSet<Integer>();
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        // Positions kept from a previous adapter would not match the new tags.
        mSelectedPositions.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle: remove returns false when the position was absent, so it is added
                    // instead.
                    if (!mSelectedPositions.remove(position)) {
                        mSelectedPositions.add(position);
                    }
                    tagView.setSelected(mSelectedPositions.contains(position));
                    if (mOnSelectListener != null) {
                        // The listener gets the live set, which later taps keep changing.
                        mOnSelectListener.onSelected(mSelectedPositions);
                    }
                }
            });
            addView(tagView);
        }
        // Reports the emptied selection; a listener set after setAdapter misses this call.
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(mSelectedPositions);
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
