/*
 * Asks the user to confirm deleting one address row through DialogUtil.showDialogOne, using the
 * row's address id, a delete-tips message and a dialog title read from resources. The adapter,
 * model and position are kept because the DeleteConfirmListener built in onClick receives this
 * listener and can read them.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.DialogUtil;

class AddressBaseDeleteClickListener implements View.OnClickListener{
    final AddressActivityBase.AddressAdapter2 adapter;
    final AddressModel model;
    final int position;

    AddressBaseDeleteClickListener(AddressActivityBase.AddressAdapter2 addressAdapter2, AddressModel address2, int position) {
        this.adapter = addressAdapter2;
        this.model = address2;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 显示对话框
        DialogUtil.showDialogOne(adapter.context,
                model.getAddress_id(), adapter.context.getResources()
                        .getString(R.string.address_deltips2),
                adapter.context.getResources().getString(
                        R.string.dialog_title),
                new DeleteConfirmListener(this));
    }
}
