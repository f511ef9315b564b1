/*
 * Item click handler for the one-key package list. It reads the tapped product from the fragment's
 * myRatingsListItem and opens GoodsDetailActivity with its SKU id under "i01".
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class PackageOneKeyBuyItemClickListener implements AdapterView.OnItemClickListener{
    final Fragment_main_shop1 fragment;
    PackageOneKeyBuyItemClickListener(Fragment_main_shop1 fragment){this.fragment=fragment;}
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                // A null or empty list ignores the click; a position past the end of the list
                // would throw IndexOutOfBoundsException.
                if (fragment.myRatingsListItem == null || fragment.myRatingsListItem.isEmpty()) {
                    return;
                }
                PackageOneKeyBuyBeanNew product = fragment.myRatingsListItem.get(position);
                String skuid=product.getSku_id();
                //通过skuid来查info
                Intent intent=new Intent(fragment.getActivity(),GoodsDetailActivity.class);
                intent.putExtra("i01",skuid);
                fragment.startActivity(intent);
    }
}
