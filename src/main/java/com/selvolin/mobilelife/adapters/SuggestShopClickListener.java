/*
 * Opens the shop detail screen for a cart suggestion, passing a fixed source string under "i00"
 * and the suggestion's shop id under "id".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

/**
 * Click listener for shop name in shopping cart suggestion list.
 * Opens shop detail activity.
 */
class SuggestShopClickListener implements View.OnClickListener {
    final ShoppingCartSuggestAdapter adapter;
    final Contacts_model contact;

    SuggestShopClickListener(ShoppingCartSuggestAdapter adapter, Contacts_model contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        // The Context stored in the adapter starts the activity. The shop comes from the
        // Contacts_model fixed at creation, not from a list position.
        Intent intent = new Intent(adapter.context, ShopDetailActivity.class);
        intent.putExtra("i00", "Fragment_main_shop");
        intent.putExtra("id", contact.getShop_id());
        adapter.context.startActivity(intent);
    }
}
