/*
 * Applies the second coupon filter. Its own button gets the grey shoujian_hui icon and black_hui
 * text, and the other two get their normal icons and black666 text. The search then reloads from
 * page 0 with coupon_order 1 and the other orders at -1.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;

class ShoujianFilterClickListener implements View.OnClickListener {
    final CouponTabClickListener parent;

    ShoujianFilterClickListener(CouponTabClickListener parent) { super(); this.parent = parent; }

    @Override
    public void onClick(View v) {
        // Resources come through parent.activity's application, because this listener keeps only
        // the coupon tab listener that built it.
        parent.activity.txt_shoumian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.shoumian), null, null);
        parent.activity.txt_shoumian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black666));
        parent.activity.txt_shoujian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.shoujian_hui), null, null);
        parent.activity.txt_shoujian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black_hui));
        parent.activity.txt_manjian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.manjian), null, null);
        parent.activity.txt_manjian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black666));
        parent.activity.price_order = -1;
        parent.activity.distance_order = -1;
        // The three filters map to coupon_order 0, 1 and 2; this one sends 1.
        parent.activity.coupon_order = 1;
        parent.activity.comment_order = -1;
        // Page 0 is set before the request so the filtered list starts from its first page.
        parent.activity.currentPage = 0;
        parent.activity.requestSearchResult();
    }
}
