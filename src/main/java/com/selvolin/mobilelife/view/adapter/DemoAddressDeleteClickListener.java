/*
 * Handles the delete button of a DemoAdapter row by showing a confirmation dialog built from the
 * address id, a tip string and a title string. If the user confirms, the
 * DemoAddressDeleteConfirmListener built from this listener removes the row and fixes the selected
 * index.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.DialogUtil;

class DemoAddressDeleteClickListener implements android.view.View.OnClickListener {
	final  DemoAdapter	adapter;
	final  AddressModel	model;
	final  int	position;
	
	DemoAddressDeleteClickListener(final  DemoAdapter	adapter, final  AddressModel	model, final  int	position)
	{
		this.adapter = adapter;
		this.model = model;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {



DialogUtil.showDialogOne(
			adapter.context,
			model.getAddress_id(),
			adapter.context.getResources().getString(R.string.address_deltips2),
			(adapter.context.getResources().getString(R.string.dialog_title)),
			new DemoAddressDeleteConfirmListener(this
			));
	
	
	}
}
