package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FoodSearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final FoodSearchResultActivity activity;

    FoodSearchResultItemClickListener(FoodSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        // position indexes the adapter's list, which holds the rows of every page loaded so far.
        intent.putExtra("i01", activity.resultAdapter.getList().get(position).getSku_id());
        activity.startActivity(intent);
    }
}
