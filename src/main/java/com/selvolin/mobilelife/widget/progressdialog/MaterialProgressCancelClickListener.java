/*
 * Closes the MaterialProgressCancelDialog it holds whenever the view it is attached to is clicked,
 * by calling that dialog's dismiss method.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.view.View;

class MaterialProgressCancelClickListener implements View.OnClickListener {

    final MaterialProgressCancelDialog dialog;

    MaterialProgressCancelClickListener(MaterialProgressCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //点击取消后dialog取消
    public void onClick(View view) {
        dialog.dismiss();
    }
}
