/*
 * Orientation callback that copies each new x reading into the map activity's mCurrentX field,
 * where the activity's other code can read it.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.util.MyOrientationListener;

class OrientationTracker implements MyOrientationListener.onOrientationListener {
    final SelectLocationByMapActivity activity;

    OrientationTracker(SelectLocationByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(float x) {
        activity.mCurrentX = x;
    }
}
