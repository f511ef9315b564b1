/*
 * Selects the first address row: resets both radio icons to unchecked, marks the wx icon checked,
 * and records tv_family's text as the choice.
 */
package com.selvolin.mobilelife.popwindows;

import android.view.View;

class WxAddressClickListener implements View.OnClickListener {
    final SelectPicPopupWindowAddress address;

    WxAddressClickListener(SelectPicPopupWindowAddress address) {
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        address.payduihao();
        address.payduihaoen(address.tv_img_wx);
        address.isCho = address.tv_family.getText().toString();
    }
}
