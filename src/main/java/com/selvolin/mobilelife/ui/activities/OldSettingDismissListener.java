/*
 * Dialog button handler that closes the dialog it was pressed in; the stored owner screen is never
 * read.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.DialogInterface;

class OldSettingDismissListener implements DialogInterface.OnClickListener {
    final SettionActivityBaseOld owner;

    OldSettingDismissListener(SettionActivityBaseOld old) {owner = old;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
