/*
 * Opens OrderDetailActivity for the order at the bound position of MyPayAdapter's data, passing
 * its order id under the key "i01".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.OrderDetailActivity;

class MyPayOrderClickListener implements View.OnClickListener {
  final MyPayAdapter adapter;
  final int position;

  MyPayOrderClickListener(MyPayAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // mContext supplies getActivity() as the Intent's Context, and its own startActivity launches
    // the intent.
    Intent intent = new Intent(adapter.mContext.getActivity(), OrderDetailActivity.class);
    // data.get(position) is read at click time and throws if the list has shrunk below position
    // since binding.
    intent.putExtra("i01", adapter.data.get(position).getOrder_id());
    adapter.mContext.startActivity(intent);
  }
}
