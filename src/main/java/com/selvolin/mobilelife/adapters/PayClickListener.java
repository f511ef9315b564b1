/*
 * Starts payment for one row of the pay list. The intent carries the adapter's TAG as the caller
 * under "i00", then the row's merger id, order id and order amount under "i01", "i02" and "i03".
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.pays.PayActivityBase;

class PayClickListener implements View.OnClickListener {
    final MyPayAdapter adapter;
    final int position;

    PayClickListener(MyPayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(adapter.mContext.getActivity(),
                PayActivityBase.class);
        intent2.putExtra("i00", MyPayAdapter.TAG);
        // All three values are read from data at click time, so they belong to whatever row now
        // sits at position.
        intent2.putExtra("i01", adapter.data.get(position)
                .getMerger_id());
        intent2.putExtra("i02", adapter.data.get(position)
                .getOrder_id());
        intent2.putExtra("i03", adapter.data.get(position)
                .getOrder_money());
        adapter.mContext.startActivity(intent2);
    }
}
