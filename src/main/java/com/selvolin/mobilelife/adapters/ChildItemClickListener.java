/*
 * Bridges a click inside a nested goods list to the outer QuickHomeAdapter, pairing the outer row
 * position with the inner item position.
 */
package com.selvolin.mobilelife.adapters;

import com.selvolin.mobilelife.domain.LookAroundGoods;

class ChildItemClickListener implements QuickHomeGoodsAdapter.OnItemClickListener {
  final QuickHomeAdapter adapter;
  final int position;

  ChildItemClickListener(QuickHomeAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onItemClick(int position, LookAroundGoods goods) {
    if (adapter.mChildClickListener != null) {
      // this.position is the outer row fixed at construction, and the parameter position is the
      // inner goods index; they are passed in that order.
      adapter.mChildClickListener.onChildClick(this.position, position, goods);
    }
  }
}
