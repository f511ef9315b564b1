/*
 * Switches a goods row from its single add control to its after-click group, and records the
 * switch on the goods object through setShowAdd.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

class AddGoodsClickListener implements View.OnClickListener {
    final LookAroundGoodsListAdapter adapter;
    final LookAroundGoods goods;
    final RecyclerAdapter.CommHolder holder;

    AddGoodsClickListener(LookAroundGoodsListAdapter adapter, LookAroundGoods goods, RecyclerAdapter.CommHolder holder) {
        this.adapter = adapter;
        this.goods = goods;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        goods.setShowAdd(true);
        holder.getView(R.id.add).setVisibility(View.GONE);
        holder.getView(R.id.after_click).setVisibility(View.VISIBLE);
        // Forwards this tap to the revealed add button, so the first tap also counts as one add.
        holder.getView(R.id.after_click_add).performClick();
    }
}
