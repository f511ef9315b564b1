/*
 * Footer click for the second-level address list: marks the footer as loading, moves which_page
 * forward by one and requests that page.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class AddressList2FooterClickListener implements View.OnClickListener {
    final AddressList2Activity activity;

    AddressList2FooterClickListener(AddressList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setListFooterLoading();
        activity.which_page++;
        activity.doNetWork2(activity.which_page);
    }
}
