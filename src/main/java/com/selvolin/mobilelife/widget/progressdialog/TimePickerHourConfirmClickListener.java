/*
 * Handles the confirm click of a TimePickerHourDialog: it passes the dialog's from and to hours to
 * its listener only when both are non-empty, otherwise it shows a toast, and it dismisses the
 * dialog in both cases.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class TimePickerHourConfirmClickListener implements View.OnClickListener {

    final TimePickerHourDialog dialog;

    TimePickerHourConfirmClickListener(TimePickerHourDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(dialog.from)||TextUtils.isEmpty(dialog.to)) {
            Toast.makeText(dialog.mContext, "您还未选择", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            // mListener must be non-null here, so with the one-argument constructor setmListener
            // has to be called first.
            dialog.mListener.showHour(dialog.from,dialog.to);
            dialog.dismiss();
        }
    }
}
