/*
 * Click handler holding one row's position and item, both fixed when it is created.
 */
package com.selvolin.mobilelife.support.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final RecyclerAdapter adapter;
    final int position;
    final Object item;


    ItemClickListener(RecyclerAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, so a listener set after binding still
        // fires; a null listener makes clicks do nothing.
        if (adapter.mItemClickListener != null) {
            adapter.mItemClickListener.onItemClick(position, item);
        }
    }


}
