/*
 * Ends the address chooser when a row is clicked and hands that row's address back to the caller
 * as the activity result.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.AddressModel;

class AddressAdapterClickListener implements View.OnClickListener {
    final AddressModel model;
    final AddressChooseActivity.AddressAdapter2 adapter;

    AddressAdapterClickListener(AddressChooseActivity.AddressAdapter2 adapter, AddressModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("i00", "MyMsgActivityBase");
        data.putExtra("i01", model);
        // The caller receives result code 1000 with extras "i00" and "i01" in onActivityResult.
        // Calling finish() right after delivers it.
        adapter.activity.setResult(1000, data);
        adapter.activity.finish();
    }
}
