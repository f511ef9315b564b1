/*
 * Adds a new address by passing the click straight to the user address list activity's newData.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class NewAddressClickListener implements View.OnClickListener {
    final UserAddressListActivity activity;

    NewAddressClickListener(UserAddressListActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.newData();
    }
}
