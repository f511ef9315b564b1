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
        // position indexes straight into getSku_list(), so the adapter rows must match that list
        // one to one.
        intent.putExtra("i01", activity.foodSearchResultList.getSku_list().get(position).getSku_id());
        activity.startActivity(intent);
    }
}
