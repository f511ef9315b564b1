/*
 * Opens GoodsDetailActivity for a tapped Lookaround list item. The item is cast to LookAroundGoods
 * and its SKU id is passed under "i01".
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;

import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class LookaroundItemClickListener implements RecyclerAdapter.OnItemClickListener {
    final LookaroundFragment fragment;

    LookaroundItemClickListener(LookaroundFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int index, Object item) {
        // A non-LookAroundGoods item throws ClassCastException; index is not used to build the
        // intent.
        LookAroundGoods goodsInfo = (LookAroundGoods)item;
        openGoodsDetail(index, goodsInfo);
    }

    public void openGoodsDetail( int index, LookAroundGoods goodsInfo) {
        Intent intent = new Intent(fragment.getActivity(), GoodsDetailActivity.class);
        intent.putExtra("i01", goodsInfo.getSku_id());
        fragment.startActivity(intent);
    }
}
