/*
 * Handles the address popup's confirm button: it closes the popup, then passes the current
 * selection to the caller's listener.
 */
package com.selvolin.mobilelife.popwindows;

import android.view.View;

class AddressConfirmListener implements View.OnClickListener {
    final SelectPicPopupWindowAddress address;
    final PopWindowButtonListener listener;

    AddressConfirmListener(SelectPicPopupWindowAddress address, PopWindowButtonListener listener) {
        this.address = address;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // 隐藏弹出窗口
        if (address.mMenuView != null) {
            address.dismiss();
        }
        if (listener != null) {
            // isCho stays null until a row is tapped, so an untouched popup reports null.
            listener.onClick(address.isCho);
        }
    }
}
