package com.selvolin.mobilelife.adapters;

import android.view.View;

/**
 * Click listener for increase button in shopping cart suggestion list.
 * Increments the quantity displayed in the count TextView, treating zero as one.
 */
class SuggestIncreaseClickListener implements View.OnClickListener {
    final ShoppingCartSuggestAdapter adapter;
    final ShoppingCartSuggestAdapter.ViewHolder holder;

    SuggestIncreaseClickListener(ShoppingCartSuggestAdapter adapter,
                                  ShoppingCartSuggestAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int before = Integer.valueOf(holder.count.getText().toString());
        // A displayed 0 counts as 1 before the increment, so 0 becomes 2 and 3 becomes 4. Only the
        // TextView changes; no cart request is made.
        if (before == 0) before++;
        before++;
        holder.count.setText(before + "");
    }
}
