/*
 * Item click listener for MobileMainActivity's activity list. It reads the clicked entry as an
 * Activity_listNew through the adapter view's getItemAtPosition and does nothing further with it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import com.selvolin.mobilelife.domain.Activity_listNew;

/**
 * Activity item click listener
 */
class MobileMainActivityItemClickListener implements AdapterView.OnItemClickListener {
    /** Activity instance */
    private final MobileMainActivity activity;

    /**
     * @param activity Activity instance
     */
    MobileMainActivityItemClickListener(MobileMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast throws ClassCastException if the adapter supplies items of another type.
        Activity_listNew activityListNew = (Activity_listNew) parent.getItemAtPosition(position);
    }
}
