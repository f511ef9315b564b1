/*
 * Copies each picker selection's text into the PersonalAgeDialog's age field, where the confirm
 * listener later reads it, and logs that text; the int argument is unused.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.views.TimePickerView;

class PersonalAgeSelectListener implements TimePickerView.onSelectListener {

    final PersonalAgeDialog dialog;

    PersonalAgeSelectListener(PersonalAgeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //滚动选择的时候
    public void onSelect(String text, int year) {
        dialog.age = text;
        MyLogUtil.e("#############","###############"+text);
    }
}
