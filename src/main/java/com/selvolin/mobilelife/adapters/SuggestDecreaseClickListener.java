/*
 * Lowers the count shown in a cart suggestion row. It works only on the TextView and sends nothing
 * elsewhere.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

/**
 * Click listener for decrease button in shopping cart suggestion list.
 * Decrements quantity; if zero, resets to show add button.
 */
class SuggestDecreaseClickListener implements View.OnClickListener {
    final ShoppingCartSuggestAdapter adapter;
    final ShoppingCartSuggestAdapter.ViewHolder holder;

    SuggestDecreaseClickListener(ShoppingCartSuggestAdapter adapter,
                                 ShoppingCartSuggestAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int before = Integer.valueOf(holder.count.getText().toString());
        before--;
        holder.count.setText(before + "");
        int now = Integer.valueOf(holder.count.getText().toString());
        // Example: 3 shows 2, while 1 becomes 0, so the add button returns, the controls hide and
        // the text is reset to 1 for the next add.
        if (now == 0) {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.afterClickLayout.setVisibility(View.GONE);
            holder.count.setText("1");
        }
    }
}
