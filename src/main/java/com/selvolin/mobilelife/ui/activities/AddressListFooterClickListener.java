/*
 * Footer click for the address list: marks the footer as loading, advances which_page and requests
 * that page, the same steps its scroll listener takes.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class AddressListFooterClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    AddressListFooterClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setListFooterLoading();
        activity.which_page++;
        activity.doNetWork2(activity.which_page);
    }
}
