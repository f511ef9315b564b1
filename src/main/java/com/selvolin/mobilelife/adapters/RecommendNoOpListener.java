/*
 * A click listener whose onClick does nothing; it only holds the GoodsDetailRecommendAdapter it
 * was built with.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

/**
 * Click listener that does nothing.
 */
class RecommendNoOpListener implements View.OnClickListener {
    final GoodsDetailRecommendAdapter adapter;

    RecommendNoOpListener(GoodsDetailRecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
