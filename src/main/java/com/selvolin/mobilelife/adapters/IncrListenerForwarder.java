/*
 * Relays count changes from an inner QuickHomeGoodsAdapter to the outer QuickHomeAdapter's own
 * increment listener, unchanged.
 */
package com.selvolin.mobilelife.adapters;

import com.selvolin.mobilelife.domain.LookAroundGoods;

class IncrListenerForwarder implements QuickHomeGoodsAdapter.OnIncrCartListener {
  final QuickHomeAdapter adapter;

  IncrListenerForwarder(QuickHomeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onIncr(int position, LookAroundGoods goods) {
    // The outer listener is read at call time, so a listener set after this forwarder was created
    // is still used.
    if (adapter.mIncrListener != null) {
      adapter.mIncrListener.onIncr(position, goods);
    }
  }
}
