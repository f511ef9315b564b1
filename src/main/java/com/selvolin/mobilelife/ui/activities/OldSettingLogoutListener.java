/*
 * Dialog button handler for logout that closes the dialog and then posts OldSettingLogoutTask to
 * the owner's handler, so the clearing runs afterwards.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class OldSettingLogoutListener implements DialogInterface.OnClickListener {
    final SettionActivityBaseOld owner;

    OldSettingLogoutListener(SettionActivityBaseOld old) {owner = old;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.mHandler.post(new OldSettingLogoutTask(this));
    }
}
