/*
 * Check listener for an address row that makes that row the chosen one. A check shows the address
 * as a toast, then writes the row index into the adapter and the address id into the activity.
 * MyPocketChooseCardSubmitClickListener later reads that id, and AddressDeleteDialogListener
 * clears it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.ToastUtil;

class AddressDefaultCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MyPocketChooseCardActivity.AddressAdapter2 adapter;
	final AddressModel model;
	final int position;

	AddressDefaultCheckListener(MyPocketChooseCardActivity.AddressAdapter2 adapter, AddressModel model, int position) {
		this.adapter = adapter;
		this.model = model;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only a check is acted on. Unchecking, including the uncheck that happens when another
		// row is picked, leaves the index and addId as they are.
		if (isChecked) {

			ToastUtil.showToastLong(model.toString());
			// The index and addId must change together: the delete dialog listener shifts or
			// clears the index, and the submit listener treats addId -1 as no choice.
			adapter.index = position;
			adapter.activity.addId = model
					.getAddress_id();
			adapter.activity.first = false;

			// Redraws every row so the views reflect the new index, not just the one that was
			// tapped.
			adapter.notifyDataSetChanged();

		}
	}
}
