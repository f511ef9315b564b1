/*
 * Opens ShopDetailActivity for a shop tapped in the Quick Home list, passing the id from its shop
 * info under the "id" extra.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;

import com.selvolin.mobilelife.adapters.QuickHomeAdapter;
import com.selvolin.mobilelife.domain.ShopList;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

class ShopItemClickListener implements QuickHomeAdapter.OnShopClickListener {
    final QuickHomeFragment fragment;

    ShopItemClickListener(QuickHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShopClick(int index, ShopList shopList) {

        Intent intent = new Intent(fragment.getActivity(), ShopDetailActivity.class);
        // getShop_info() must return non-null here; the index argument is not used.
        intent.putExtra("id",shopList.getShop_info().getShop_id());
        fragment.startActivity(intent);
    }
}
