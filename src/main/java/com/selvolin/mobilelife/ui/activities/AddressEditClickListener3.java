/*
 * Click handler for one address row that opens the address edit screen for that row's address,
 * launched from the adapter's activity so the result returns to that activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.AddressModel;

class AddressEditClickListener3 implements View.OnClickListener {
    final AddressActivityBase.AddressAdapter2 adapter;
    final AddressModel model;

    AddressEditClickListener3(AddressActivityBase.AddressAdapter2 addressAdapter2, AddressModel model) {

        adapter = addressAdapter2;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, AddressEditActivityBase.class);

        intent.putExtra("i00", "AddressActivityBase");
        intent.putExtra("i01", model);


        // The edit screen's result arrives in the activity's onActivityResult with request code
        // 1001.
        adapter.activity.startActivityForResult(intent, 1001);
    }
}
