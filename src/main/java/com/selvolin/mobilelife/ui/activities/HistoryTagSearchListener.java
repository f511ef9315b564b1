/*
 * Opens FoodSearchResultActivity for the clicked tag's term, then moves that term to the front of
 * historyList, saves the list as JSON and runs initHistorySearch.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;

class HistoryTagSearchListener implements View.OnClickListener {
    final  FoodSearchActivityNew activity;

    HistoryTagSearchListener(FoodSearchActivityNew foodSearchActivityNew) {
        this.activity = foodSearchActivityNew;
    }

    @Override
    public void onClick(View v) {
        String tag= (String) v.getTag();
        Intent intent=new Intent(activity, FoodSearchResultActivity.class);
        intent.putExtra("name",tag);
        activity.startActivity(intent);
        // A term not yet in the list is simply put in front: [a, b] with d gives [d, a, b]; a
        // known term is moved, not copied.
        activity.historyList.remove(tag);
        activity.historyList.add(0, tag);
        Gson gson=new Gson();
        SPLightweightDBUtil.getInstance(activity).saveFoodSearchHistory(gson.toJson(activity.historyList));
        activity.initHistorySearch();
    }
}
