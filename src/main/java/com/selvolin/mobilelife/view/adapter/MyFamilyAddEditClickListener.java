/*
 * Opens AddressEditActivityBase for a family member from MyFamilyAdd2Adapter. It passes the label
 * MyFamilyAdd2Activity under extra i00 and the Myfamily object under i01, so the address edit
 * screen gets a different caller label from the one the address list sends.
 */
package com.selvolin.mobilelife.view.adapter;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.Myfamily;
import com.selvolin.mobilelife.ui.activities.AddressEditActivityBase;

class MyFamilyAddEditClickListener implements View.OnClickListener {
	final  MyFamilyAdd2Adapter	adapter;
	final  Myfamily	member;
	
	MyFamilyAddEditClickListener(final  MyFamilyAdd2Adapter	adapter, final  Myfamily	member)
	{
		this.adapter = adapter;
		this.member = member;
	}
	
public void onClick(View v) {

		Intent	editIntent =new	Intent(	adapter.context,	AddressEditActivityBase.class);
	editIntent.putExtra(	"i00",	"MyFamilyAdd2Activity");
	editIntent.putExtra(	"i01",	member);
	adapter.context.startActivity(editIntent);
	
	
}
}
