/*
 * Click handler that only closes the dialog held in the owning settings screen's mDialog field.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class SettingCancelListener implements View.OnClickListener {
    final SettionActivityBase owner;

    SettingCancelListener(SettionActivityBase base) {owner = base;}

    @Override
    public void onClick(View v) {
        owner.mDialog.dismiss();
    }
}
