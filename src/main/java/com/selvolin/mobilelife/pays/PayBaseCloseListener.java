/*
 * Closes the owning PayActivityBase on any dialog button click; neither the dialog nor the button
 * index changes the outcome.
 */
package com.selvolin.mobilelife.pays;

import android.content.DialogInterface;

class PayBaseCloseListener implements DialogInterface.OnClickListener {
    final PayActivityBase base;

    PayBaseCloseListener(PayActivityBase base) {
        this.base = base;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        base.finish();
    }
}
