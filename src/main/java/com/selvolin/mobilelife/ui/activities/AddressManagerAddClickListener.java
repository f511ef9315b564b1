/*
 * Add button handler for the address manager. A click passes straight to the activity's newData
 * method.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class AddressManagerAddClickListener implements View.OnClickListener {
    final AddressManagerActivity activity;

    AddressManagerAddClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.newData();
    }
}
