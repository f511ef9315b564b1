/*
 * Stores each scrolled-to hour from the second picker into the dialog's to field and rewrites the
 * label with the current from and to; the int argument is unused.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import com.selvolin.mobilelife.views.TimePickerView;

class TimePickerHourToSelectListener implements TimePickerView.onSelectListener {

    final TimePickerHourDialog dialog;

    TimePickerHourToSelectListener(TimePickerHourDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //滚动选择的时候
    public void onSelect(String text, int year) {
        dialog.to = text;
        dialog.tv_choose.setText("每日"+dialog.from+":00-次日"+dialog.to+":00");
    }
}
