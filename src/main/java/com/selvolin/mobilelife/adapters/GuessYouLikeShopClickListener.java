/*
 * Opens the shop detail screen from a guess-you-like item. The only extra is the fixed caller tag
 * "MyCollectActivity" under "i00"; no shop id or position is passed.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

class GuessYouLikeShopClickListener implements View.OnClickListener {
    final MyCollectSortShopGuessYouLikeAdapter adapter;

    GuessYouLikeShopClickListener(MyCollectSortShopGuessYouLikeAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, ShopDetailActivity.class);
        intent.putExtra("i00", "MyCollectActivity");
        adapter.mContext.startActivity(intent);
    }
}
