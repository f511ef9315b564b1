package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;

class AddressDeleteDialogListener implements IAlertDialogButtonListener {
	final AddressDeleteClickListener parent;

	AddressDeleteDialogListener(AddressDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(int dialogId, String selectStr, String mode) {
		// The request is sent and the row removed at once, without waiting for the request's
		// result.
		if (selectStr.equals(parent.adapter.context
				.getResources().getString(R.string.dialog_confirm))) {
			((MyPocketChooseCardActivity) parent.adapter.context).requestUI1(dialogId);
			parent.adapter.mratings.remove(parent.position);
			// The checked row keeps its address: a row removed above it moves it up by one, and
			// removing the checked row itself leaves none checked or chosen.
			if (parent.position < parent.adapter.index) {
				parent.adapter.index--;
			} else if (parent.position == parent.adapter.index) {
				parent.adapter.index = -1;
				parent.adapter.activity.addId = -1;
			}
			parent.adapter.notifyDataSetChanged();
		} else {
			// Cancel leaves the list unchanged.
			if (selectStr.equals(parent.adapter.context
					.getResources().getString(R.string.dialog_cancle))) {
			}
		}
	}
}
