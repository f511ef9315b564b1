/*
 * Forwards a click on the more control to the adapter's more listener, if one is set.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
  final QuickHomeGoodsAdapter adapter;

  MoreClickListener(QuickHomeGoodsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    // No position or data is passed, so the receiver has to hold its own context, as
    // ShowMoreClickListener does with its shop.
    if (adapter.mMoreListener != null) {
      adapter.mMoreListener.more();
    }
  }
}
