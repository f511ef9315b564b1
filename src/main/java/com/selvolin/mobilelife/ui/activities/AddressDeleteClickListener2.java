/*
 * Starts the two-step delete of one address row. The confirm dialog is given an
 * AddressDeleteDialogListener2 that holds this listener. On confirm, that listener sends the
 * delete request for the id, removes the row at position, and shifts or clears the checked index.
 * The id passed here comes back to it as adressId.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.DialogUtil;

class AddressDeleteClickListener2 implements View.OnClickListener{
    final MyPocketRecordActivity.AddressAdapter2 adapter;
    final AddressModel model;
    final int position;

    AddressDeleteClickListener2(MyPocketRecordActivity.AddressAdapter2 addressAdapter2, AddressModel address12, int position) {
        this.adapter = addressAdapter2;
        this.model = address12;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 显示对话框
        DialogUtil.showDialogOne(adapter.context,
                model.getAddress_id(),
                adapter.context.getResources().getString(
                        R.string.address_deltips2),
                adapter.context.getResources().getString(
                        R.string.dialog_title),
                new AddressDeleteDialogListener2(this));
    }
}
