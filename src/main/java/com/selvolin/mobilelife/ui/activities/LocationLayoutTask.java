/*
 * Splits the screen height left below a given view between the map and a bottom sheet list: the
 * list's collapsed peek height gets four ninths and the map gets the rest.
 */
package com.selvolin.mobilelife.ui.activities;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.view.ViewGroup;

import com.selvolin.mobilelife.support.utils.MobileUtils;

class LocationLayoutTask implements Runnable {
    final SelectLocationByMapActivity activity;
    final View view;

    LocationLayoutTask(SelectLocationByMapActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {

        //存储list的高度
        int mRecycleViewHeight;
        //屏幕高度减去view的高度
        int mMapHeight;
        // This needs a measured view, since an unmeasured one reports 0 and the split would use
        // the whole screen. Example: screen 1920 and view 120 leave 1800, so the peek is 800 and
        // the map 1000.
        int vH = view.getMeasuredHeight();
        mMapHeight = MobileUtils.screenHeight() - vH;
        mRecycleViewHeight = mMapHeight * 4 / 9;
        /** find BottomSheetBehavior **/
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(activity.mRecyclerView);

        /** set the peek height **/
        sheetBehavior.setPeekHeight(mRecycleViewHeight);
        ViewGroup.LayoutParams params1 = activity.mMapView.getLayoutParams();
        params1.height = mMapHeight - mRecycleViewHeight;
        activity.mMapView.requestLayout();
    }
}
