/*
 * Forwards a dialog's dismiss event to the MaterialProgressBindDialog passed in at construction,
 * calling its resetProgressWhell method each time that dialog is dismissed.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.content.DialogInterface;

/**
* 初始化ProgressWheel
 */
class MaterialProgressBindDismissListener implements DialogInterface.OnDismissListener {

    final MaterialProgressBindDialog dialog;

    MaterialProgressBindDismissListener(MaterialProgressBindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.resetProgressWhell();
    }
}
