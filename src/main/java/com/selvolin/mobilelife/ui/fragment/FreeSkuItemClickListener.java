/*
 * Item click handler for the free-SKU list. It looks up the clicked product in the fragment's
 * free_sku_list and opens GoodsDetailActivity with that product's SKU id.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvolin.mobilelife.domain.Shop1free_sku_listBeanNew;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class FreeSkuItemClickListener implements AdapterView.OnItemClickListener{
    final Fragment_main_shop1 fragment;
    FreeSkuItemClickListener(Fragment_main_shop1 fragment){
        this.fragment=fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                // A null or empty list ignores the click; otherwise position is assumed to be a
                // valid index into the list.
                if (fragment.free_sku_list == null || fragment.free_sku_list.isEmpty()) {
                    return;
                }
                Shop1free_sku_listBeanNew product = fragment.free_sku_list.get(position);
                String skuid=product.getSku_id();
                //通过skuid来查info
                Intent intent=new Intent(fragment.getActivity(),GoodsDetailActivity.class);
                // The same "i01" key carries the SKU id in every listener here that opens
                // GoodsDetailActivity.
                intent.putExtra("i01",skuid);
                fragment.startActivity(intent);

    }
}
