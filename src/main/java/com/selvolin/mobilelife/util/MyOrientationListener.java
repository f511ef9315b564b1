/*
 * Passes values[0] of each sensor event, which is the heading for an orientation sensor, to the
 * listener set by setmOrientationListener. Events that arrive before a listener is set are
 * dropped, and accuracy changes are ignored.
 */
package com.selvolin.mobilelife.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器: hands each orientation reading's heading (degrees) to its listener once it is
 * registered with the SensorManager.
 */
public class MyOrientationListener implements SensorEventListener {
    private onOrientationListener mOrientationListener;

    public MyOrientationListener(Context context) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mOrientationListener != null) {
            // SensorManager.DATA_X is index 0 of the event's values.
            mOrientationListener.onOrientationChanged(event.values[SensorManager.DATA_X]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setmOrientationListener(onOrientationListener listener) {
        mOrientationListener = listener;
    }

    public interface onOrientationListener {
        void onOrientationChanged(float x);
    }
}
