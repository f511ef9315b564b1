/*
 * Click listener that opens AddressEditActivityBase for one address row. It passes the caller's
 * name under "i00" and the AddressModel under "i01", and starts the activity for a result so the
 * choose-card activity gets a callback when editing ends.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.AddressModel;

class AddressEditClickListener implements View.OnClickListener {
    final MyPocketChooseCardActivity.AddressAdapter2 adapter;
    final AddressModel model;

    AddressEditClickListener(MyPocketChooseCardActivity.AddressAdapter2 adapter, AddressModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from adapter.activity, not adapter.context, because
        // startActivityForResult must be called on the activity.
        Intent intent = new Intent(adapter.activity, AddressEditActivityBase.class);
        intent.putExtra("i00", "MyPocketChooseCardActivity");
        intent.putExtra("i01", model);
        // The result comes back to that activity's onActivityResult with request code 1001.
        adapter.activity.startActivityForResult(intent, 1001);
    }

}
