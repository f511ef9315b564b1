/*
 * Forwards a dialog's dismiss event to the MaterialProgressDialog passed in at construction,
 * calling its resetProgressWhell method each time that dialog is dismissed.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.content.DialogInterface;

/**
 * 初始化ProgressWheel
 */
class MaterialProgressDismissListener implements DialogInterface.OnDismissListener {

    final MaterialProgressDialog dialog;

    MaterialProgressDismissListener(MaterialProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.resetProgressWhell();
    }
}
