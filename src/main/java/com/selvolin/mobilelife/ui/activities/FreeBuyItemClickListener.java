/*
 * Opens the goods detail screen for a tapped item in the FreeBuy recycler list, sending that
 * item's sku id under the key i01.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;

import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

class FreeBuyItemClickListener implements RecyclerAdapter.OnItemClickListener {
    final FreeBuyActivity activity;

    FreeBuyItemClickListener(FreeBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object object) {
        // Casts the adapter's item to LookAroundGoods; an item of any other type fails with
        // ClassCastException.
        openGoodsDetail(position, (LookAroundGoods) object);
    }

    public void openGoodsDetail(int postion, LookAroundGoods goods) {
        Intent i = new Intent(activity, GoodsDetailActivity.class);
        i.putExtra("i01", goods.getSku_id());
        activity.startActivity(i);
    }
}
