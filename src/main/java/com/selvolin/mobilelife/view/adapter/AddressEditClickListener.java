/*
 * Opens AddressEditActivityBase for one address row from the adapter's context. It passes the
 * literal label AddressActivityBase under extra key i00 and the row's AddressModel under i01.
 */
package com.selvolin.mobilelife.view.adapter;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.ui.activities.AddressEditActivityBase;

class AddressEditClickListener implements android.view.View.OnClickListener {
	final  AddressAdapter	adapter;
	final  AddressModel	model;
	
	AddressEditClickListener(final  AddressAdapter	adapter, final  AddressModel	model)
	{
		this.adapter = adapter;
		this.model = model;
	}
	
public void onClick(View v) {
	Intent	editIntent =new	Intent(	adapter.context,	AddressEditActivityBase.class);
	editIntent.putExtra("i00",	"AddressActivityBase");
	editIntent.putExtra(	"i01",	model);
	adapter.context.startActivity(editIntent);
	
}
}
