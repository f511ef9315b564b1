/*
 * Closes the PersonalAgeDialog it holds whenever the attached view is clicked, discarding any age
 * selection.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.view.View;

class PersonalAgeCancelClickListener implements View.OnClickListener {

    final PersonalAgeDialog dialog;

    PersonalAgeCancelClickListener(PersonalAgeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //点击取消后dialog取消
    public void onClick(View view) {
        dialog.dismiss();
    }
}
