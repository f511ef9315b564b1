/*
 * Loads the next address page when the chooser's list footer is clicked. The steps match the
 * scroll listener: mark the footer loading, increment which_page, then call doNetWork with it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class FooterLoadClickListener implements View.OnClickListener {
    final AddressChooseActivity activity;

    FooterLoadClickListener(AddressChooseActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.setListFooterLoading();
        ++activity.which_page;
        activity.doNetWork(activity.which_page);
    }
}
