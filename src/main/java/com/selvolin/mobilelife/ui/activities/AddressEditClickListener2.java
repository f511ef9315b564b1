/*
 * Opens AddressEditActivityBase for one address. The source marker goes in i00 and the model in
 * i01, so AddressModel must be usable as an intent extra.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.domain.AddressModel;

class AddressEditClickListener2 implements View.OnClickListener{
    final MyPocketRecordActivity.AddressAdapter2 adapter;
    final AddressModel model;

    AddressEditClickListener2(MyPocketRecordActivity.AddressAdapter2 addressAdapter2, AddressModel address) {
        this.adapter = addressAdapter2;
        this.model = address;
    }

    @Override
    public void onClick(View v) {
        // 加载地址编辑界面
        Intent intent = new Intent(adapter.activity,
                AddressEditActivityBase.class);
        // 标记地址编辑的来源界面
        intent.putExtra("i00", "MyPocketRecordActivity");
        intent.putExtra("i01", model);
        // The result comes back to the activity's onActivityResult with request code 1001.
        adapter.activity.startActivityForResult(intent, 1001);
    }
}
