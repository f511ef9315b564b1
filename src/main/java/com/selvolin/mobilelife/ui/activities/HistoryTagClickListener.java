/*
 * Click handler for a history tag, whose view tag holds the search term. It opens
 * FoodSearchResultActivity with the term in the "name" extra, moves the term to the front of
 * historyList, saves the list as JSON and runs initHistorySearch.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;

class HistoryTagClickListener implements View.OnClickListener {
    final FoodSearchActivityNew activity;

    HistoryTagClickListener(FoodSearchActivityNew foodSearchActivityNew) {
        this.activity = foodSearchActivityNew;
    }

    public void onClick(View v) {

        // The view's tag must be a String, or this cast throws.
        String searchName = (String) v.getTag();
        Intent intent = new Intent(activity, FoodSearchResultActivity.class);
        intent.putExtra("name", searchName);
        activity.startActivity(intent);
        // Removing first and then inserting at 0 keeps one copy at the front: clicking c in [a, b,
        // c] gives [c, a, b].
        activity.historyList.remove(searchName);
        activity.historyList.add(0, searchName);
        Gson gson = new Gson();
        SPLightweightDBUtil instance = SPLightweightDBUtil.getInstance(activity);
        instance.saveFoodSearchHistory(gson.toJson(activity.historyList));
        activity.initHistorySearch();
    }
}
