/*
 * When the selected item changes, it opens ShowImageActivity with just that photo's path under the
 * path extra, using request code 20 instead of the 10 used by DetailItemClickListener.
 */
package com.selvolin.mobilelife.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class DetailItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final ShowDetailPicturesActivity activity;

    DetailItemSelectedListener(ShowDetailPicturesActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView <?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, ShowImageActivity.class);
        intent.putExtra("path", activity.listPhotos.get(position).path);
        activity.startActivityForResult(intent, 20);
    }

    /**
     * Losing the selection starts nothing.
     */
    public void onNothingSelected(AdapterView <?> adapterView) {

    }
}
