/*
 * Runs when the delete dialog is answered. On the confirm label it asks the hosting
 * AddressActivityBase to delete the address by id, removes the row at the stored position from the
 * adapter's list, moves the selected index to follow the removal, and redraws the list. The cancel
 * label does nothing.
 */
package com.selvolin.mobilelife.view.adapter;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;
import com.selvolin.mobilelife.ui.activities.AddressActivityBase;

class AddressDeleteConfirmListener implements IAlertDialogButtonListener {
    final AddressDeleteClickListener clickListener;

    AddressDeleteConfirmListener(final AddressDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(final int id, final String tag, final String str) {
        // The answer is matched by comparing tag with the button text from string resources, so a
        // tag that matches neither label changes nothing.
        if (tag.equals(clickListener.addressAdapter.context.getResources().getString(R.string.dialog_confirm))) {
            ((AddressActivityBase) clickListener.addressAdapter.context).requestUI1(id);
            clickListener.addressAdapter.mratings.remove(clickListener.position);
            // The checked row keeps its address: a row removed above it moves it up by one, and
            // removing the checked row itself leaves none checked.
            if (clickListener.position < clickListener.addressAdapter.index) {
                // Example: index 3 with position 1 becomes 2.
                clickListener.addressAdapter.index--;
            } else if (clickListener.position == clickListener.addressAdapter.index) {
                clickListener.addressAdapter.index = -1;
            }
            clickListener.addressAdapter.notifyDataSetChanged();
        } else if (tag.equals(clickListener.addressAdapter.context.getResources().getString(R.string.dialog_cancle))) {
        }
    }
}
