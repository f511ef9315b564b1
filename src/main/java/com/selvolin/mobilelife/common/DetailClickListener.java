/*
 * Keeps a reference to its ShowDetailPicturesActivity, but its click callback has an empty body,
 * so clicks change nothing.
 */
package com.selvolin.mobilelife.common;

import android.view.View;

class DetailClickListener implements View.OnClickListener {

    final ShowDetailPicturesActivity activity;

    DetailClickListener(ShowDetailPicturesActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    }
}
