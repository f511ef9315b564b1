/*
 * Click handler for a history entry that reruns the search named by the clicked view's String tag.
 * It opens the result screen with that name and the caller's shopid, then moves the term to the
 * front of history, saves the list as JSON and rebuilds the history view. Unlike
 * ShopSearchButtonListener, it sends no "i00" extra.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;

class ShopSearchHistoryClickListener implements View.OnClickListener {
    final ShopSearchActivity activity;

    ShopSearchHistoryClickListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        Intent intent = new Intent(activity, ShopSearchResultActivityNew.class);
        intent.putExtra("name", tag);
        intent.putExtra("shopid", activity.getIntent().getStringExtra("shopid"));
        activity.startActivity(intent);
        activity.historyList.remove(tag);
        activity.historyList.add(0, tag);
        Gson gson = new Gson();
        String value = gson.toJson(activity.historyList);
        SPLightweightDBUtil.getInstance(activity).saveShopSearchHistory(value);
        activity.initHistorySearch();
    }
}
