/*
 * Click handler for an address screen: once an address id has been chosen, it passes
 * activity.addId to activity.requestUI2; otherwise it shows a long toast from the address_qxz
 * string.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.util.ToastUtil;

class AddressClickListener implements View.OnClickListener {
    final AddressActivityBase activity;

    AddressClickListener(AddressActivityBase addressActivityBase) {
        this.activity = addressActivityBase;
    }

    @Override
    public void onClick(View v) {
        // -1 marks that no address id is set.
        if(activity.addId!=-1){
            activity.requestUI2(activity.addId);
        }else {
            ToastUtil.showToastLong(activity.getString(R.string.address_qxz));
        }
    }
}
