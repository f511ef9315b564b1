/*
 * Closes the TimePickerHourDialog it holds whenever the attached view is clicked, reporting
 * nothing.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.view.View;

class TimePickerHourCancelClickListener implements View.OnClickListener {

    final TimePickerHourDialog dialog;

    TimePickerHourCancelClickListener(TimePickerHourDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //点击取消后dialog取消
    public void onClick(View view) {
        dialog.dismiss();
    }
}
