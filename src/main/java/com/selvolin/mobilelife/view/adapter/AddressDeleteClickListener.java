/*
 * Handles a row's delete button by opening a confirmation dialog built from the address id and a
 * tip and title read from string resources. The row is removed later, by the
 * AddressDeleteConfirmListener created here, which reads the adapter, model and position back from
 * this listener.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.util.DialogUtil;

class AddressDeleteClickListener implements View.OnClickListener {
	final  AddressAdapter	addressAdapter;
	final  AddressModel	addressModel;
	final  int	position;
	
	AddressDeleteClickListener(final  AddressAdapter	addressAdapter, final  AddressModel	addressModel, final  int	position)
	{
		this.addressAdapter = addressAdapter;
		this.addressModel = addressModel;
		this.position = position;
	}
	
public void onClick(View v) {



DialogUtil.showDialogOne(
			addressAdapter.context,
			addressModel.getAddress_id(),
			addressAdapter.context.getResources().getString(R.string.address_deltips2),
			(addressAdapter.context.getResources().getString(R.string.dialog_title)),
			new AddressDeleteConfirmListener(this
			));
	
	
	}
}
