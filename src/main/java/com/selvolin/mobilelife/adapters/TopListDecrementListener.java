/*
 * Lowers the count shown on a top-list row by one. When it reaches zero, the row swaps back to the
 * add control and the text resets to 1, so the next add starts from one.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class TopListDecrementListener implements View.OnClickListener {
    final MyCollectTopListViewAdapter adapter;
    final MyCollectTopListViewAdapter.ViewHolder holder;

    TopListDecrementListener(MyCollectTopListViewAdapter adapter, MyCollectTopListViewAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The count lives only in the TextView; text that is not a number throws
        // NumberFormatException here.
        int num = Integer.valueOf(holder.count.getText().toString());
        num--;
        holder.count.setText(num + "");
        // For example, a count of 1 drops to 0, so the layout collapses and the text goes back to
        // "1".
        if (Integer.valueOf(holder.count.getText().toString()) == 0){
            holder.shopAdd.setVisibility(View.VISIBLE);
            holder.relativeLayout.setVisibility(View.GONE);
            holder.count.setText("1");
        }
    }
}
