/*
 * Opens the goods detail screen from another-shop item. It passes only the fixed caller tag
 * "MyCollectActivity" under "i00", with no goods id.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;

class OtherShopGoodsClickListener implements View.OnClickListener {
    final MyCollectOtherShopAdapter adapter;

    OtherShopGoodsClickListener(MyCollectOtherShopAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, GoodsDetailActivity.class);
        intent.putExtra("i00", "MyCollectActivity");
        adapter.mContext.startActivity(intent);
    }
}
