/*
 * On click, shows the footer loading state, advances the shared which_page counter and fetches
 * that page, the same steps the scroll listener takes.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class AddressNextPageClickListener implements View.OnClickListener {
    final AddressActivityBase activity;

    AddressNextPageClickListener(AddressActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setListFooterLoading();
        // Next page of data requested
        activity.which_page++;
        activity.doNetWork(activity.which_page);
    }
}
