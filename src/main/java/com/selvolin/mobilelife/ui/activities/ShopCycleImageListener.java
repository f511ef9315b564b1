/*
 * Click handler for the shop detail image carousel that shows a short toast with the clicked
 * ADInfo's content. It does this only while the carousel reports that it is cycling; otherwise the
 * click is ignored.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.Toast;

import com.selvolin.mobilelife.domain.ADInfo;
import com.selvolin.mobilelife.ui.fragment.Fragment_Cycle_Viewpager;

class ShopCycleImageListener implements Fragment_Cycle_Viewpager.ImageCycleViewListener {
    final ShopDetailActivity activity;

    ShopCycleImageListener(ShopDetailActivity activity) {this.activity = activity;}

    @Override
    public void onImageClick(ADInfo info, int postion, View imageView) {
        if (activity.cycleViewPager.isCycle()) {
            Toast.makeText(
                    activity,
                    "position-->" + info.getContent(), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
