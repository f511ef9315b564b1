/*
 * Handles the check control for DemoAdapter rows in the same way as the address list. When a row
 * is checked it shows the model's text through ToastUtil, records that row as the adapter's
 * selected index, sends the address id through requestUI2 and redraws the list.
 */
package com.selvolin.mobilelife.view.adapter;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.ui.activities.AddressActivityBase;
import com.selvolin.mobilelife.util.ToastUtil;

class DemoAddressCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final  DemoAdapter	adapter;
	final  AddressModel	model;
	final  int	position;

	DemoAddressCheckChangeListener(final  DemoAdapter	adapter, final  AddressModel	model, final  int	position)
	{
		this.adapter = adapter;
		this.model = model;
		this.position = position;
	}

	public void onCheckedChanged(CompoundButton buttonView ,boolean isChecked)			{
				// Unchecking is ignored, and the cast below needs the context to be an
				// AddressActivityBase.
				if (isChecked)
				{
				ToastUtil.showToastLong(model.toString());
				adapter.index = position;
					((AddressActivityBase) adapter.context) .requestUI2(model.getAddress_id());
					adapter. notifyDataSetChanged();
				}
}
}
