package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

/**
 * Click listener for goods item in shopping cart suggestion list.
 * Opens goods detail activity from the fixed Contacts_model's sku_id.
 */
class SuggestGoodsItemClickListener implements View.OnClickListener {
    final ShoppingCartSuggestAdapter adapter;
    final Contacts_model contact;

    SuggestGoodsItemClickListener(ShoppingCartSuggestAdapter adapter, Contacts_model contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        // Starts GoodsDetailActivity with the sku id of the Contacts_model captured at
        // construction. The extras are identical to those set by SuggestGoodsDetailClickListener,
        // so both clicks open the same screen.
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("i00", "Fragment_main_shop");
        intent.putExtra("i01", contact.getSku_id());
        adapter.context.startActivity(intent);
    }
}
