/*
 * Item click listener for MyFamilyActivity whose onItemClick has an empty body, so item taps
 * trigger nothing here.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener
 */
class MyFamilyItemClickListener implements AdapterView.OnItemClickListener {
    /** Activity instance */
    private final MyFamilyActivity activity;

    /**
     * @param activity Activity instance
     */
    MyFamilyItemClickListener(MyFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
