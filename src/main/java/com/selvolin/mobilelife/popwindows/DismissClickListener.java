/*
 * Click handler that the photo popup attaches to its cancel button; a click dismisses the popup.
 */
package com.selvolin.mobilelife.popwindows;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SelectPicPopupWindow window;

    DismissClickListener(SelectPicPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // 销毁弹出框
        window.dismiss();
    }
}
