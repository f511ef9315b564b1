/*
 * Opens ShopDetailActivity for the shop tapped in the Lookaround goods list, passing that shop's
 * id under the "id" extra.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;

import com.selvolin.mobilelife.adapters.LookAroundGoodsListAdapter;
import com.selvolin.mobilelife.domain.OrderConfirmBean;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

class LookaroundShopClickListener implements LookAroundGoodsListAdapter.OnShopClickListener {
    final LookaroundFragment fragment;

    LookaroundShopClickListener(LookaroundFragment fragment) {
        this.fragment= fragment;
    }
    @Override

    public void onClick(OrderConfirmBean.CartListEntity.ShopInfoEntity shop) {
        Intent intent=new Intent(fragment.getActivity(),ShopDetailActivity.class);
        intent.putExtra("id",shop.getShop_id());
        fragment.startActivity(intent);
    }

}
