/*
 * Opens OrderDetailActivity for the entry at the bound position of MySignAdapter's data, with its
 * order id under "i01".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.OrderDetailActivity;

class MySignOrderClickListener implements View.OnClickListener {
  final MySignAdapter adapter;
  final int position;

  MySignOrderClickListener(MySignAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The Intent's Context comes from mContext.getActivity(), while the launch goes through
    // mContext.startActivity.
    Intent intent = new Intent(adapter.mContext.getActivity(), OrderDetailActivity.class);
    // The order id is taken from data when clicked, so a list changed after binding yields
    // whatever entry now sits at position.
    intent.putExtra("i01", adapter.data.get(position).getOrder_id());
    adapter.mContext.startActivity(intent);
  }
}
