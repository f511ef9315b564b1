/*
 * Search button handler. It rejects empty input, strips spaces, moves the term to the front of
 * historyList, saves the list as JSON, opens FoodSearchResultActivity with the term, and then runs
 * initHistorySearch.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;

class SearchClickListener implements View.OnClickListener {
    final FoodSearchActivityNew activity;

    SearchClickListener(FoodSearchActivityNew foodSearchActivityNew) {
        this.activity = foodSearchActivityNew;
    }

    @Override
    public void onClick(View v) {
        // This first check catches only an empty field; input made only of spaces passes it and is
        // caught by the length check after stripping.
        if (activity.et_search.getText().toString() == null || activity.et_search.getText().toString().length() <= 0) {
            Toast.makeText(activity, "不可为空", Toast.LENGTH_SHORT).show();
        } else {
            String name = activity.et_search.getText().toString().trim();
            // trim removes whitespace at both ends, and replaceAll then removes every inner space:
            // " red bean " becomes "redbean".
            name = name.replaceAll(" ", "");
            if (name.length() == 0) {
                Toast.makeText(activity, "不可为空", Toast.LENGTH_SHORT).show();
                // Clears the field so leftover spaces do not remain after the toast.
                activity.et_search.setText("");
                return;
            }
            Intent intent = new Intent(activity, FoodSearchResultActivity.class);
            intent.putExtra("name", name);
            // i00 passes BaseActivitySwipe.TAG to the result screen.
            intent.putExtra("i00", BaseActivitySwipe.TAG);
            // Removing and then inserting at 0 keeps one copy of the term at the front: searching
            // b in [a, b] gives [b, a].
            activity.historyList.remove(name);
            activity.historyList.add(0, name);
            Gson gson = new Gson();
            // The history is saved before the result screen starts.
            SPLightweightDBUtil.getInstance(activity).saveFoodSearchHistory(gson.toJson(activity.historyList));
            activity.startActivity(intent);
            activity.initHistorySearch();
        }
    }


}
