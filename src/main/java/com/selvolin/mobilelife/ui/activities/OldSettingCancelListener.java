/*
 * Click handler that only closes the dialog held in the owning settings screen's mDialog field.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class OldSettingCancelListener implements View.OnClickListener {
    final SettionActivityBaseOld owner;

    OldSettingCancelListener(SettionActivityBaseOld old) {owner = old;}

    @Override
    public void onClick(View v) {
        owner.mDialog.dismiss();
    }
}
