/*
 * Closes the PersonalSexDialog it holds whenever the attached view is clicked, discarding any
 * selection.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.view.View;

class PersonalSexCancelClickListener implements View.OnClickListener {

    final PersonalSexDialog dialog;

    PersonalSexCancelClickListener(PersonalSexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //点击取消后dialog取消
    public void onClick(View view) {
        dialog.dismiss();
    }
}
