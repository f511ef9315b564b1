/*
 * Opens ShopDetailActivity from the adapter's context for the shop of the clicked item. It passes
 * the label Fragment_main_shop under extra i00 and the item's shop id under i01.
 */
package com.selvolin.mobilelife.view.adapter;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

class ShopDetailClickListener implements View.OnClickListener {
	final  Fragment_main_shop_adapter	adapter;
	final  Contacts_model	contact;
	
	ShopDetailClickListener(final  Fragment_main_shop_adapter	adapter, final  Contacts_model	contact)
	{
		this.adapter = adapter;
		this.contact = contact;
	}
	
public void onClick(View v) {
	Intent	shopDetail = new Intent(adapter.context,	ShopDetailActivity.class);
	shopDetail.putExtra("i00", "Fragment_main_shop");
	shopDetail.putExtra("i01", contact.getShop_id());
	adapter.context.startActivity(shopDetail);
}
}
