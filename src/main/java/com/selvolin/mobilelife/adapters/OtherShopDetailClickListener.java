/*
 * Opens the shop detail screen from another-shop item. It passes only the fixed caller tag
 * "MyCollectActivity" under "i00", with no shop id.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

class OtherShopDetailClickListener implements View.OnClickListener {
    final MyCollectOtherShopAdapter adapter;

    OtherShopDetailClickListener(MyCollectOtherShopAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, ShopDetailActivity.class);
        intent.putExtra("i00", "MyCollectActivity");
        adapter.mContext.startActivity(intent);
    }
}
