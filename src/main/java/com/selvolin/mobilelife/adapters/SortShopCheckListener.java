/*
 * Copies a row's checkbox state into the sort-shop list model, then has the adapter recheck the
 * select-all state. When the row ends up unchecked, MyCollectActivity.isSelectedAll(2) is called
 * first.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.ui.activities.personal.MyCollectActivity;

class SortShopCheckListener implements View.OnClickListener {
    final MyCollectSortShopListViewAdapter adapter;
    final MyCollectSortShopListViewAdapter.SortShopViewHolder holder;
    final int position;

    SortShopCheckListener(MyCollectSortShopListViewAdapter adapter, MyCollectSortShopListViewAdapter.SortShopViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // A CheckBox has already toggled by the time onClick runs, so isChecked gives the new
        // state, which is copied into the item.
        if (holder.checkbox.isChecked()){
            adapter.mList.get(position).setCheckd(true);
        } else {
            adapter.mList.get(position).setCheckd(false);
        }
        if (!adapter.mList.get(position).isCheckd()) {
            MyCollectActivity.isSelectedAll(2);
        }
        // This runs after the model update so the adapter sees the row's new state.
        adapter.judgeAllSelected(position);
    }
}
