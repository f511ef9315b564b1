/*
 * Click listener attached to the image_back button of WXPayEntryActivityNew, holding a reference
 * to that activity.
 */
package com.selvolin.mobilelife.pays;

import android.view.View;

class WXPayNewBackListener implements View.OnClickListener{
    final WXPayEntryActivityNew activity;
    WXPayNewBackListener(WXPayEntryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
