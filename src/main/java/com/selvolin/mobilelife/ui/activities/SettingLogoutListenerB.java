/*
 * Dialog button handler that closes the dialog and then posts SettingLogoutTaskB to the owner's
 * handler, so the user id is cleared afterwards.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class SettingLogoutListenerB implements DialogInterface.OnClickListener {
    final SettionActivityBase owner;

    SettingLogoutListenerB(SettionActivityBase base) {owner = base;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.mHandler.post(new SettingLogoutTaskB(this));
    }
}
