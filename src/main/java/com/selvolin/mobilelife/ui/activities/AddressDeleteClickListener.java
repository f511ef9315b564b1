/*
 * Click listener for an address row's delete control. It opens a confirmation dialog and hands the
 * answer to AddressDeleteDialogListener. On confirm, that listener calls requestUI1 with the
 * dialog id, removes the row at the stored position and shifts or clears the adapter's checked
 * index.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.DialogUtil;

class AddressDeleteClickListener implements View.OnClickListener {
    final MyPocketChooseCardActivity.AddressAdapter2 adapter;
    final AddressModel model;
    /**
     * Row index at bind time. The dialog listener uses it both to remove the row and to compare
     * against the checked index.
     */
    final int position;

    AddressDeleteClickListener(MyPocketChooseCardActivity.AddressAdapter2 adapter, AddressModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The address id is passed as the dialog id, so it comes back to
        // AddressDeleteDialogListener as dialogId and goes to requestUI1 without being read from
        // this listener again.
        DialogUtil.showDialogOne(
                adapter.context,
                model.getAddress_id(),
                adapter.context.getResources().getString(
                        R.string.address_deltips2),
                adapter.context.getResources().getString(
                        R.string.dialog_title),
                new AddressDeleteDialogListener(this));

    }
}
