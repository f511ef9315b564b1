/*
 * Applies the third coupon filter. Its own button gets the grey manjian_hui icon and black_hui
 * text, and the other two get their normal icons and black666 text. The search then reloads from
 * page 0 with coupon_order 2 and the other orders at -1.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;

class ManjianFilterClickListener implements View.OnClickListener {
    final CouponTabClickListener parent;

    ManjianFilterClickListener(CouponTabClickListener parent) { super(); this.parent = parent; }

    @Override
    public void onClick(View v) {
        // Resources are reached through parent.activity's application, since this listener holds
        // only the coupon tab listener that created it.
        parent.activity.txt_shoumian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.shoumian), null, null);
        parent.activity.txt_shoumian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black666));
        parent.activity.txt_shoujian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.shoujian), null, null);
        parent.activity.txt_shoujian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black666));
        parent.activity.txt_manjian.setCompoundDrawablesWithIntrinsicBounds(null, parent.activity.getApplication().getResources().getDrawable(R.mipmap.manjian_hui), null, null);
        parent.activity.txt_manjian.setTextColor(parent.activity.getApplication().getResources().getColor(R.color.black_hui));
        parent.activity.price_order = -1;
        parent.activity.distance_order = -1;
        // The three filters map to coupon_order 0, 1 and 2; this one sends 2.
        parent.activity.coupon_order = 2;
        parent.activity.comment_order = -1;
        // Paging restarts at 0 so the filtered results begin at the first page.
        parent.activity.currentPage = 0;
        parent.activity.requestSearchResult();
    }
}
