/*
 * Dialog button handler for logout that closes the dialog and then posts SettingLogoutTask to the
 * owner's handler, so the clearing runs afterwards.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class SettingLogoutListener implements DialogInterface.OnClickListener {
    final SettionActivityBase owner;

    SettingLogoutListener(SettionActivityBase base) {owner = base;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.mHandler.post(new SettingLogoutTask(this));
    }
}
