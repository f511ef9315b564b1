/*
 * Handles the confirm click of a PersonalSexDialog: it turns the stored sex text into a numeric
 * code for showSex, and always dismisses the dialog.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class PersonalSexConfirmClickListener implements View.OnClickListener {

    final PersonalSexDialog dialog;

    PersonalSexConfirmClickListener(PersonalSexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(dialog.sex)) {
            Toast.makeText(dialog.mContext, "您还未选择", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            // Only an exact match with this literal gives 1; any other non-empty text gives 0.
            if ("男神".equals(dialog.sex)) {
                dialog.showSex.show(1);
            } else {
                dialog.showSex.show(0);
            }
            dialog.dismiss();
        }
    }
}
