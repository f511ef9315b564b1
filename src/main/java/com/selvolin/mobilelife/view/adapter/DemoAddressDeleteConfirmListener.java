package com.selvolin.mobilelife.view.adapter;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;
import com.selvolin.mobilelife.ui.activities.NewListViewActivityDemo;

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
        // DemoAdapter's context must be the NewListViewActivityDemo that holds it; its requestUI1
        // sends nothing, so the row is only removed locally.
        if (tag.equals(clickListener.adapter.context.getResources().getString(R.string.dialog_confirm))) {
            ((NewListViewActivityDemo) clickListener.adapter.context).requestUI1(id);
            clickListener.adapter.mratings.remove(clickListener.position);
            // The checked row keeps its address: a row removed above it moves it up by one, and
            // removing the checked row itself leaves none checked.
            if (clickListener.position < clickListener.adapter.index) {
                clickListener.adapter.index--;
            } else if (clickListener.position == clickListener.adapter.index) {
                clickListener.adapter.index = -1;
            }
            clickListener.adapter.notifyDataSetChanged();
        } else if (tag.equals(clickListener.adapter.context.getResources().getString(R.string.dialog_cancle))) {
        }
    }
}
