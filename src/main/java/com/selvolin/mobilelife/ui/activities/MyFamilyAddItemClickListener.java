/*
 * Click listener for a row's add button in MyFamilyActivity's add adapter. It switches the button
 * to the myf_add5 text, a transparent background and gray text, then calls doNetWork3 with the
 * family's id.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.Myfamily;

class MyFamilyAddItemClickListener implements View.OnClickListener {
    final MyFamilyActivity.MyFamilyAddAdapter adapter;
    final MyFamilyActivity.MyFamilyAddAdapter.AddViewHolder holder;
    final Myfamily family;

    MyFamilyAddItemClickListener(MyFamilyActivity.MyFamilyAddAdapter adapter, MyFamilyActivity.MyFamilyAddAdapter.AddViewHolder holder, Myfamily family) {
        this.adapter = adapter;
        this.holder = holder;
        this.family = family;
    }

    @Override
    public void onClick(View arg0) {
        // The restyle happens before the request and does not depend on how doNetWork3 turns out.
        holder.addButton.setText(adapter.context.getResources()
                .getString(R.string.myf_add5));
        holder.addButton
                .setBackgroundColor(adapter.context.getResources()
                        .getColor(R.color.transparent));
        holder.addButton.setTextColor(adapter.context.getResources()
                .getColor(R.color.gray));
        // The id comes from the Myfamily bound to this row when the listener was created.
        adapter.activity.doNetWork3(family.getId());
    }
}
