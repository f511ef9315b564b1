/*
 * Click listener for one cell of MyFamilyActivity's grid. It reacts only on the last cell, where
 * position equals zhuanjiaTitle.size() - 1. There it hides the given button and opens
 * MyFamilyAddActivity with extra "i00" = "MyFamilyActivity". With three titles only position 2
 * responds; clicks on other cells do nothing.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

/**
 * Add layout
 */
class MyFamilyGridAddClickListener implements View.OnClickListener {
    /** Grid view adapter */
    private final MyFamilyActivity.GridAdapter adapter;
    /** Position */
    private final int position;
    /** Button */
    private final Button button;

    /**
     * @param adapter Grid view adapter
     * @param position Position
     * @param button Button
     */
    MyFamilyGridAddClickListener(MyFamilyActivity.GridAdapter adapter, int position, Button button) {
        this.adapter = adapter;
        this.position = position;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (position == adapter.zhuanjiaTitle.size() - 1) {
            button.setVisibility(View.GONE);
            Intent intent = new Intent(adapter.activity, MyFamilyAddActivity.class);
            intent.putExtra("i00","MyFamilyActivity");
            adapter.activity.startActivity(intent);
        }
    }
}
