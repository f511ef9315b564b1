/*
 * Bridges QuickHomeAdapter child clicks to the goods detail screen. The clicked item is cast to
 * LookAroundGoods, and its SKU id is passed to GoodsDetailActivity under "i01".
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;

import com.selvolin.mobilelife.adapters.QuickHomeAdapter;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class GoodsChildClickListener implements QuickHomeAdapter.OnChildClickListener {
    final QuickHomeFragment fragment;

    GoodsChildClickListener(QuickHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(int groupPosition, int childPosition, Object item) {
        // The item must be a LookAroundGoods or the cast throws ClassCastException; the group and
        // child positions are passed along but not used to build the intent.
        openGoodsDetail(groupPosition, childPosition, (LookAroundGoods) item);
    }

    public void openGoodsDetail(int groupIndex, int viewIndex, LookAroundGoods goodsInfo1) {
        Intent intent = new Intent(fragment.getActivity(),GoodsDetailActivity.class);
        intent.putExtra("i01",goodsInfo1.getSku_id());
        fragment.startActivity(intent);
    }
}
