/*
 * Handles the txt_manjian option in the ll_dye panel: it resets txt_shoumian and txt_shoujian to
 * their plain icons and black666 text, gives txt_manjian the _hui icon and black_hui color, then
 * sets coupon_order to 2 with the other orders at -1 and reloads from page 1. It reaches the
 * activity through the owning FoodSearchResultDyeClickListener.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;

class FoodSearchResultDyeManjianClickListener implements View.OnClickListener {
    final FoodSearchResultDyeClickListener owner;

    FoodSearchResultDyeManjianClickListener(FoodSearchResultDyeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Each icon is set as the top compound drawable, above the text, at its intrinsic size.
        owner.activity.txt_shoumian.setCompoundDrawablesWithIntrinsicBounds(null, owner.activity.getApplication().getResources().getDrawable(R.mipmap.shoumian), null, null);
        owner.activity.txt_shoumian.setTextColor(owner.activity.getApplication().getResources().getColor(R.color.black666));
        owner.activity.txt_shoujian.setCompoundDrawablesWithIntrinsicBounds(null, owner.activity.getApplication().getResources().getDrawable(R.mipmap.shoujian), null, null);
        owner.activity.txt_shoujian.setTextColor(owner.activity.getApplication().getResources().getColor(R.color.black666));
        owner.activity.txt_manjian.setCompoundDrawablesWithIntrinsicBounds(null, owner.activity.getApplication().getResources().getDrawable(R.mipmap.manjian_hui), null, null);
        owner.activity.txt_manjian.setTextColor(owner.activity.getApplication().getResources().getColor(R.color.black_hui));
        owner.activity.price_order = -1;
        owner.activity.distance_order = -1;
        // The three panel options map coupon_order to 0, 1 and 2; this one uses 2.
        owner.activity.coupon_order = 2;
        owner.activity.comment_order = -1;
        owner.activity.currentPage = 1;
        owner.activity.requestSearchResult();
    }
}
