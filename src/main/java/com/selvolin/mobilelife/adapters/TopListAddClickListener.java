/*
 * Add control on a top-list row: a click hides it and shows holder.relativeLayout in its place.
 * TopListDecrementListener switches the two back when the count reaches zero.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class TopListAddClickListener implements View.OnClickListener {
    final MyCollectTopListViewAdapter adapter;
    final MyCollectTopListViewAdapter.ViewHolder holder;

    TopListAddClickListener(MyCollectTopListViewAdapter adapter, MyCollectTopListViewAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        holder.shopAdd.setVisibility(View.GONE);
        holder.relativeLayout.setVisibility(View.VISIBLE);
    }
}
