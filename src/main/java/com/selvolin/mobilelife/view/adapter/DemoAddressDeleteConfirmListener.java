package com.selvolin.mobilelife.view.adapter;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;
import com.selvolin.mobilelife.ui.activities.AddressActivityBase;

/**
 * Handles the delete dialog's buttons for DemoAdapter. The tag must be non-null and match a button
 * string.
 */
class DemoAddressDeleteConfirmListener implements IAlertDialogButtonListener {
    final DemoAddressDeleteClickListener clickListener;

    DemoAddressDeleteConfirmListener(final DemoAddressDeleteClickListener demoAddressDeleteClickListener) {
        this.clickListener = demoAddressDeleteClickListener;
    }

    @Override
    public void onClick(final int id, final String tag, final String str) {
        // DemoAdapter's context must be an AddressActivityBase. The delete request goes out before
        // the row is removed locally.
        if (tag.equals(clickListener.adapter.context.getResources().getString(R.string.dialog_confirm))) {
            ((AddressActivityBase) clickListener.adapter.context).requestUI1(id);
            clickListener.adapter.mratings.remove(clickListener.position);
            clickListener.adapter.notifyDataSetChanged();
        } else if (tag.equals(clickListener.adapter.context.getResources().getString(R.string.dialog_cancle))) {
        }
    }
}
