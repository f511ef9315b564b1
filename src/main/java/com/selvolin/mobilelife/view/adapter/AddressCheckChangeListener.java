/*
 * Reacts to a row's check control turning on. It shows the model's text through ToastUtil, makes
 * that row the adapter's selected index, sends the address id to the hosting activity through
 * requestUI2, and redraws the list.
 */
package com.selvolin.mobilelife.view.adapter;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.ui.activities.AddressActivityBase;
import com.selvolin.mobilelife.util.ToastUtil;

class AddressCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final  AddressAdapter	adapter;
	final  AddressModel	model;
	final  int	position;

	AddressCheckChangeListener(final  AddressAdapter	adapter, final  AddressModel	model, final  int	position)
	{
		this.adapter = adapter;
		this.model = model;
		this.position = position;
	}

	public void onCheckedChanged(CompoundButton buttonView ,boolean isChecked)			{
				// Unchecking does nothing, so the old index is only replaced when another row is
				// checked.
				if (isChecked)
				{
				ToastUtil.showToastLong(model.toString());
				// The cast on the next line needs the adapter's context to be an
				// AddressActivityBase; any other context throws ClassCastException.
				adapter.index = position;
					((AddressActivityBase) adapter.context) .requestUI2(model.getAddress_id());
					adapter. notifyDataSetChanged();
				}
}
}
