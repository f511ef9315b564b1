/*
 * Collapses an expanded logistics row. The short text is shown, the long text and the clicked
 * button itself are hidden, and the row's item is marked not chosen.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;


/**
 * Cancel button click inside an expanded logistics item.
 * Collapses the item and updates choosed state.
 */
class LogisticCancelClickListener implements View.OnClickListener {
    final LogisticAdapter adapter;
    final LogisticAdapter.LogisticViewHolder holder;
    final int position;

    LogisticCancelClickListener(LogisticAdapter adapter,
                                LogisticAdapter.LogisticViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.contentMinText.setVisibility(View.VISIBLE);
        holder.contentMaxText.setVisibility(View.GONE);
        v.setVisibility(View.GONE);
        // Uses the position captured at bind time to reach the item in the adapter list.
        adapter.list.get(position).setChoosed(false);
    }
}
