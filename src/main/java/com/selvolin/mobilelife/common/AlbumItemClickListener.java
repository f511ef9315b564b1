/*
 * Opens the picture grid for the tapped album, passing the album's folder name, and starts it for
 * result with request code 10 so that screen's confirmed selection can return here.
 */
package com.selvolin.mobilelife.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final ShowAllPictureActivity activity;

    AlbumItemClickListener(ShowAllPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String dirname = activity.dirs.get(position).dir;
        Intent intent = new Intent(activity, ShowDetailPicturesActivity.class);
        intent.putExtra("dirname", dirname);
        intent.putExtra("i6", "MyMsgActivityBase");
        activity.startActivityForResult(intent, 10);
    }
}
