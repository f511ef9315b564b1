/*
 * Applies the first coupon filter. Its own button gets the grey shoumian_hui icon and black_hui
 * text, and the other two get their normal icons and black666 text. The search then reloads from
 * page 0 with coupon_order 0 and the other orders at -1.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;

class ShoumianFilterClickListener implements View.OnClickListener {
    final CouponTabClickListener parent;

    ShoumianFilterClickListener(CouponTabClickListener parent) { super(); this.parent = parent; }

    @Override
    public void onClick(View v) {
        // Resources are looked up through parent.activity's application, as this listener holds
        // only the coupon tab listener that made it.
        parent.activity.txt_shoumian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.shoumian_hui), null, null);
        parent.activity.txt_shoumian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black_hui));
        parent.activity.txt_shoujian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.shoujian), null, null);
        parent.activity.txt_shoujian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black666));
        parent.activity.txt_manjian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.manjian), null, null);
        parent.activity.txt_manjian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black666));
        parent.activity.price_order = -1;
        parent.activity.distance_order = -1;
        // The three filters map to coupon_order 0, 1 and 2; this one sends 0.
        parent.activity.coupon_order = 0;
        parent.activity.comment_order = -1;
        // Paging goes back to 0 so the filtered results load from the first page.
        parent.activity.currentPage = 0;
        parent.activity.requestSearchResult();
    }
}
