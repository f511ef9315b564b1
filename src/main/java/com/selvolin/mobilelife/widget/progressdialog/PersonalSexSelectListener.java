/*
 * Copies each picker selection's text into the PersonalSexDialog's sex field, which the confirm
 * listener reads later, and logs that text; the int argument is ignored.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.views.TimePickerView;

class PersonalSexSelectListener implements TimePickerView.onSelectListener {

    final PersonalSexDialog dialog;

    PersonalSexSelectListener(PersonalSexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    //滚动选择的时候
    public void onSelect(String text, int year) {
        dialog.sex = text;
        MyLogUtil.e("#############","###############"+text);
    }
}
