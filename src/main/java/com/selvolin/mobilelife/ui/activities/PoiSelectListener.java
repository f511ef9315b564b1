/*
 * Item click handler for the point list that closes the map screen with the chosen point. The
 * point's name, latitude, longitude and uid are added as extras to the screen's own starting
 * intent, which is returned with RESULT_OK.
 */
package com.selvolin.mobilelife.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.search.core.PoiInfo;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

class PoiSelectListener implements RecyclerAdapter.OnItemClickListener {
    final SelectLocationByMapActivity activity;

    PoiSelectListener(SelectLocationByMapActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(int position, Object data) {
        returnPoiResult(position, (PoiInfo) data);
    }

    public void returnPoiResult(int position, PoiInfo poiInfo) {
        /** 结果返回给调用者 **/
        Intent intent = activity.getIntent();
        intent.putExtra("location", poiInfo.name);
        intent.putExtra("lat", poiInfo.location.latitude);
        intent.putExtra("lon", poiInfo.location.longitude);

        intent.putExtra("uid", poiInfo.uid);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
