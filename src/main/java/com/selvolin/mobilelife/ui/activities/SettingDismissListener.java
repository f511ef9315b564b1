/*
 * Dialog button handler that closes the dialog it was pressed in, without reading the stored owner
 * screen.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnClickListener {
    final SettionActivityBase owner;

    SettingDismissListener(SettionActivityBase base) {owner = base;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
