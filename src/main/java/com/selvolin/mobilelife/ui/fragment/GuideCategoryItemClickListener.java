/*
 * Handles taps on the guide category list by switching the main activity to its second page. The
 * switch carries a Bundle whose "id" entry holds the chosen category id.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.selvolin.mobilelife.domain.Shop1guide_category_listBeanNew;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;

class GuideCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final Fragment_main_shop1 fragment;
    GuideCategoryItemClickListener( Fragment_main_shop1 fragment){
        this.fragment=fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                if (fragment.guide_category_list == null || fragment.guide_category_list.isEmpty()) {
                    return;
                }
                Shop1guide_category_listBeanNew product = fragment.guide_category_list.get(position);
                String id2 = "";
                // Only positions 0 to 6 send their own category id. Any later cell, such as
                // position 7, sends "-1" regardless of its item.
                if(position<7){
                    id2 = product.getGuide_category_id();
                }else{
                    id2="-1";
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", id2);

                FragmentActivity activity=fragment.getActivity();
                // When hosted by any other activity, or when detached so that getActivity() is
                // null, the tap does nothing.
                if (activity instanceof MobileMainActivity) {
                    MobileMainActivity mainUI=    ((MobileMainActivity)activity);
                    mainUI.switch2Second(bundle);
                }
            }
}
