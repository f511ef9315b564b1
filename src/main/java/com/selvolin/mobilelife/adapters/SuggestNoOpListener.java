/*
 * A click listener whose onClick does nothing; it only holds the ShoppingCartSuggestAdapter it was
 * built with.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

/**
 * Click listener that does nothing.
 */
class SuggestNoOpListener implements View.OnClickListener {
    final ShoppingCartSuggestAdapter adapter;

    SuggestNoOpListener(ShoppingCartSuggestAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
