/*
 * Opens GoodsDetailActivity from the adapter's context for the clicked goods. It passes the label
 * Fragment_main_shop under extra i00 and the item's sku id under i01.
 */
package com.selvolin.mobilelife.view.adapter;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class FragmentShopGoodsDetailClickListener implements View.OnClickListener {
	final  Fragment_main_shop_adapter	adapter;
	final  Contacts_model	contact;
	
	FragmentShopGoodsDetailClickListener(final  Fragment_main_shop_adapter	adapter, final  Contacts_model	contact)
	{
		this.adapter = adapter;
		this.contact = contact;
	}
	
public void onClick(View v) {
	Intent	goodsdetail = new Intent(adapter.context,	GoodsDetailActivity.class);
	goodsdetail.putExtra("i00", "Fragment_main_shop");
	// The sku id is read at click time from the model bound when the listener was created.
	goodsdetail.putExtra("i01", contact.getSku_id());
	adapter.context.startActivity(goodsdetail);
}
}
