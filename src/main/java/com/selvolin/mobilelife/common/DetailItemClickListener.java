/*
 * Opens the tapped grid item in ShowImageActivity, handing over the full listPhotos, the tapped
 * position and that photo's path, and waits for a result under request code 10.
 */
package com.selvolin.mobilelife.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvolin.mobilelife.constant.ConstantUtil;

import java.io.Serializable;

class DetailItemClickListener implements AdapterView.OnItemClickListener {

    final ShowDetailPicturesActivity activity;

    DetailItemClickListener(ShowDetailPicturesActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView <?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, ShowImageActivity.class);
        // The cast throws ClassCastException unless the list's runtime class is Serializable.
        intent.putExtra("pathlist", (Serializable) activity.listPhotos);
        intent.putExtra("position", position);
        intent.putExtra(ConstantUtil.INTENT_TITLE, "MyMsgActivityBase");
        // position must index listPhotos in the order the grid shows them.
        intent.putExtra("dirpath", activity.listPhotos.get(position).path);
        activity.startActivityForResult(intent, 10);
    }
}
