/*
 * Opens SignDetailActivity for the entry at the bound position of MySignAdapter's data. It passes
 * the entry's order id under "i01" and its shop id under "i02".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.SignDetailActivity;

class SignDetailClickListener implements android.view.View.OnClickListener {
  final MySignAdapter adapter;
  final int position;

  SignDetailClickListener(MySignAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.mContext.getActivity(), SignDetailActivity.class);
    // Both extras come from data.get(position) read at click time, not at bind time.
    intent.putExtra("i01", adapter.data.get(position).getOrder_id());
    intent.putExtra("i02", adapter.data.get(position).getShop_id());
    adapter.mContext.startActivity(intent);
  }
}
