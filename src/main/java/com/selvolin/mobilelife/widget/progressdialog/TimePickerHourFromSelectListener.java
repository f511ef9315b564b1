/*
 * Stores each scrolled-to hour from the first picker into the dialog's from field and rewrites the
 * label with the current from and to; the int argument is ignored.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import com.selvolin.mobilelife.views.TimePickerView;

class TimePickerHourFromSelectListener implements TimePickerView.onSelectListener {

    final TimePickerHourDialog dialog;

    TimePickerHourFromSelectListener(TimePickerHourDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //滚动选择的时候
    public void onSelect(String text, int year) {
        dialog.from = text;
        dialog.tv_choose.setText("每日"+dialog.from+":00-次日"+dialog.to+":00");
    }
}
