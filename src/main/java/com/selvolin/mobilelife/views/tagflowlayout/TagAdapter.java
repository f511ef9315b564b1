/*
 * Holds the tag data a TagFlowLayout reads and leaves building each tag's view to subclasses.
 */
package com.selvolin.mobilelife.views.tagflowlayout;

import android.view.View;

import com.selvolin.mobilelife.util.FlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The tags of a TagFlowLayout and the view of each.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
        // show here.
        mTagDatas = Arrays.asList(datas);
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
