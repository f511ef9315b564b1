/*
 * Handles a tap on a demo recycler item. It records the position as currentProduct and marks it as
 * the adapter's selected index. It then redraws the list so the highlight moves, and toasts the
 * item's content.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.domain.RecyclerListViewDemo;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.view.adapter.RecyclerViewAdapterDemo;

class DemoItemClickListener implements RecyclerViewAdapterDemo.OnItemClickLitener{
    final NewListViewActivityDemo demo;

    DemoItemClickListener(NewListViewActivityDemo newListViewActivityDemo) {this.demo = newListViewActivityDemo;}

    @Override
    public void onItemClick(View view, int position) {
        // The cast assumes that every adapter item is a RecyclerListViewDemo.
        RecyclerListViewDemo item = (RecyclerListViewDemo)demo.recycler_Adapter.getItem(position);
        demo.currentProduct = position;
        demo.recycler_Adapter.setSelectIndex(demo.currentProduct);
        demo.recycler_Adapter.notifyDataSetChanged();
        // 显示Item的具体数据
        ToastUtil.showToastLong(item.getContent());
    }
}
