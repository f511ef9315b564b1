/*
 * Pop-up window button callback for the address editor. The pressed button's string replaces the
 * text in the address_ed_dzlb2 field.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.popwindows.PopWindowButtonListener;

class AddressEditPopClickListener implements PopWindowButtonListener {
    final AddressEditActivityBase addressEditActivity;

    AddressEditPopClickListener(AddressEditActivityBase addressEditActivity) {
        this.addressEditActivity = addressEditActivity;
    }

    @Override
    public void onClick(String str) {
        addressEditActivity.address_ed_dzlb2.setText(str);
    }
}
