/*
 * Finishes the held PayActivityBase when a dialog button is clicked; the which argument is
 * ignored, so every button behaves alike.
 */
package com.selvolin.mobilelife.pays;

import android.content.DialogInterface;

class PayBaseDismissListener implements  DialogInterface.OnClickListener {
    final PayActivityBase base;

    PayBaseDismissListener(PayActivityBase base) {
        this.base = base;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        base.finish();
    }
}
