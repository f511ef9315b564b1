/*
 * Closes the address popup when its cancel button is tapped, without reporting any choice to the
 * button listener.
 */
package com.selvolin.mobilelife.popwindows;

import android.view.View;

class AddressCancelListener implements View.OnClickListener {
    final SelectPicPopupWindowAddress address;

    AddressCancelListener(SelectPicPopupWindowAddress address) {
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        address.dismiss();
    }
}
