/*
 * A click opens AddressActivityBase from the address chooser's context. The "i00" extra carries
 * the text "AddressChooseActivity" as the name of the starting screen.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

class AddressChooseClickListener implements View.OnClickListener{
    final AddressChooseActivity activity;

    AddressChooseClickListener(AddressChooseActivity activity) { super(); this.activity = activity; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.mContext, AddressActivityBase.class);
        intent.putExtra("i00", "AddressChooseActivity");
        activity.startActivity(intent);
    }
}
