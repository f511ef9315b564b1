/*
 * Expand and collapse toggle for the discount grid, with the activity's all field as its state.
 * State 1 shrinks the grid to the first six items and moves to 2. State 2 shows the full list when
 * it holds more than six items and moves back to 1. After each adapter change the grid height is
 * recomputed from its children.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class ShopDiscountToggleListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDiscountToggleListener(ShopDetailActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        switch (activity.all) {
            case 1:
                activity.shopDetailDiscountGridViewAdapter.setmContext(activity.list.subList(0, 6));
                activity.shopDetailDiscountGridViewAdapter.notifyDataSetChanged();
                activity.setListViewHeightBasedOnChildren(activity.mDiscountGridView);

                activity.all = 2;
                break;
            case 2:
                int msize = activity.list.size();
                // With six or fewer items nothing is redrawn, but the state still flips to 1.
                if (msize > 6) {
                    activity.shopDetailDiscountGridViewAdapter.setmContext(activity.list);
                    activity.shopDetailDiscountGridViewAdapter.notifyDataSetChanged();
                    activity.mExpandView.setVisibility(View.VISIBLE);
                    activity.setListViewHeightBasedOnChildren(activity.mDiscountGridView);
                }
                activity.all = 1;
                break;
        }
    }
}
