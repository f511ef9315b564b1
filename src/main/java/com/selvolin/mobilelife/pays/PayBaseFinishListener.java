/*
 * Dialog button handler whose only effect is finishing the PayActivityBase passed at construction,
 * for any button index.
 */
package com.selvolin.mobilelife.pays;

import android.content.DialogInterface;

class PayBaseFinishListener implements DialogInterface.OnClickListener {
    final PayActivityBase base;

    PayBaseFinishListener(PayActivityBase base) {
        this.base = base;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        base.finish();
    }
}
