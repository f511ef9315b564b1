/*
 * Click listener that confirms the chosen address. It calls requestUI2 with addId when one is
 * chosen and shows the address_qxz toast otherwise.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.ToastUtil;

class MyPocketChooseCardSubmitClickListener implements View.OnClickListener {
    final MyPocketChooseCardActivity activity;

    MyPocketChooseCardSubmitClickListener(MyPocketChooseCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 means nothing is chosen. AddressDefaultCheckListener sets a real id, and deleting the
        // chosen row resets it to -1.
        if (activity.addId != -1) {
            activity.requestUI2(activity.addId);
        } else {
            ToastUtil.showToastLong(activity
                    .getString(R.string.address_qxz));
        }
    }
}
