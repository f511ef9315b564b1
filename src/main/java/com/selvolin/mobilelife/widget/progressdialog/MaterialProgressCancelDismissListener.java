/*
 * Forwards a dialog's dismiss event to the MaterialProgressCancelDialog passed in at construction,
 * calling its resetProgressWhell method every time that dialog is dismissed.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.content.DialogInterface;

/**
 * 初始化ProgressWheel
 */
class MaterialProgressCancelDismissListener implements DialogInterface.OnDismissListener {

    final MaterialProgressCancelDialog dialog;

    MaterialProgressCancelDismissListener(MaterialProgressCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.resetProgressWhell();
    }
}
