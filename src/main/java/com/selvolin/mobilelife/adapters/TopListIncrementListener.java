/*
 * Raises the count shown on a top-list row by one, reading and writing the TextView text.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class TopListIncrementListener implements View.OnClickListener {
    final MyCollectTopListViewAdapter adapter;
    final MyCollectTopListViewAdapter.ViewHolder holder;

    TopListIncrementListener(MyCollectTopListViewAdapter adapter, MyCollectTopListViewAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        int num = Integer.valueOf(holder.count.getText().toString());
        // A displayed 0 is first lifted to 1 and then incremented, so 0 jumps to 2, while 3 simply
        // becomes 4.
        if (num == 0) {
            num++;
        }
        num++;
        holder.count.setText(num + "");
    }
}
