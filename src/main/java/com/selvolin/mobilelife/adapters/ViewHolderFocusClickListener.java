/*
 * On click, makes the order confirm row's note edit text focusable. It does not request focus
 * itself.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

class ViewHolderFocusClickListener implements View.OnClickListener {
  final OrderConfirmAdapter adapter;
  final OrderConfirmAdapter.OrderConfirmViewHolder holder;

  ViewHolderFocusClickListener(OrderConfirmAdapter adapter,
      OrderConfirmAdapter.OrderConfirmViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // setFocusable(true) only allows focus; a later tap on the field is what would give it focus.
    holder.noteEditText.setFocusable(true);
  }
}
