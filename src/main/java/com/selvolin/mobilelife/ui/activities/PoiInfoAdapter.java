/*
 * Binds Baidu map search PoiInfo items into the rows of the bottom list, using the row layout id
 * passed to the constructor. onBind casts each data item to PoiInfo, and bindPoiInfo fills the
 * location and region text views with the point's name and address.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

/**
 * 底部list的适配器
 */
class PoiInfoAdapter extends RecyclerAdapter {
    final SelectLocationByMapActivity activity;

    PoiInfoAdapter(SelectLocationByMapActivity activity, int res) {super(res); this.activity = activity;}

    @Override
    public void onBind(CommHolder holder, int position, int viewType, Object data) {
        // Any data item that is not a PoiInfo throws ClassCastException here.
        bindPoiInfo(holder, position, viewType, (PoiInfo) data);
    }

    public void bindPoiInfo(CommHolder holder,
                            int position,
                            int viewType,
                            PoiInfo data) {
        /** 获取到组件　并赋值 **/
        TextView location = (TextView) holder.getView(R.id.location);
        TextView region = (TextView) holder.getView(R.id.region);

        location.setText(data.name);
        region.setText(data.address);
    }
}
