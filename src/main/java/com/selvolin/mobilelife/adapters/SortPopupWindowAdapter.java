/*
 * Lists category names as centered TextViews built in code, with the context and list fixed at
 * construction.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 店铺详情筛选弹窗的列表适配器，每行一个分类名称
 */
public class SortPopupWindowAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public SortPopupWindowAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is read without a check.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast straight to TextView, as this adapter creates nothing else.
        // Gravity and pixel padding are set only on creation and carry over on reuse.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(30, 20, 30, 20);
        }
        textView.setText(mList.get(position));
        return textView;
    }
}
