/*
 * Selects the second address row: resets both radio icons to unchecked, marks the bdqb icon
 * checked, and records tv_company's text as the choice.
 */
package com.selvolin.mobilelife.popwindows;

import android.view.View;

class BdqbAddressClickListener implements View.OnClickListener {
    final SelectPicPopupWindowAddress address;

    BdqbAddressClickListener(SelectPicPopupWindowAddress address) {
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        address.payduihao();
        address.payduihaoen(address.tv_img_bdqb);
        address.isCho = address.tv_company.getText().toString();
    }
}
