/*
 * Handles the confirm click of a PersonalAgeDialog: it reads the age that the select listener
 * stored, reports it through showAge, and always dismisses the dialog.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class PersonalAgeConfirmClickListener implements View.OnClickListener {

    final PersonalAgeDialog dialog;

    PersonalAgeConfirmClickListener(PersonalAgeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats null and "" alike, so an age that was never selected shows a
        // toast instead.
        if (TextUtils.isEmpty(dialog.age)) {
            Toast.makeText(dialog.mContext, "您还未选择", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            dialog.showAge.show(dialog.age);
            dialog.dismiss();
        }
    }
}
