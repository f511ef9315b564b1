/*
 * Dialog click listener that closes the given PayActivityBase by calling finish, whatever button
 * or dialog triggered it.
 */
package com.selvolin.mobilelife.pays;

import android.content.DialogInterface;

class PayBaseCancelListener implements DialogInterface.OnClickListener {
    final PayActivityBase base;

    PayBaseCancelListener(PayActivityBase base) {
        this.base = base;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        base.finish();
    }
}
