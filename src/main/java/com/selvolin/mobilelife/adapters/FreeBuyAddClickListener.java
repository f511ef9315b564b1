/*
 * Turns a free buy row from its add button into quantity controls and records showAdd on the
 * goods. It then clicks the after_click_add view so that view's handler deals with this first tap.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

/**
 * Shows the quantity controls and adds one item in the free buy list.
 */
class FreeBuyAddClickListener implements View.OnClickListener {
    final FreeBuyAdapter adapter;
    final LookAroundGoods goods;
    final RecyclerAdapter.CommHolder holder;

    FreeBuyAddClickListener(FreeBuyAdapter adapter, LookAroundGoods goods,
                           RecyclerAdapter.CommHolder holder) {
        this.adapter = adapter;
        this.goods = goods;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on the goods object, separate from the views the holder changes next.
        goods.setShowAdd(true);
        holder.getView(R.id.add).setVisibility(View.GONE);
        holder.getView(R.id.after_click).setVisibility(View.VISIBLE);
        holder.getView(R.id.after_click_add).performClick();
    }
}
