/*
 * Feeds every touch event to a GestureDetector built on a SwipeBackGestureListener before normal
 * dispatch. Its return value is ignored, so views still receive every event.
 */
package com.selvolin.mobilelife.ui.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selvolin.mobilelife.dao.NetWorkCallBackListener;

/**
 * @ClassName: BaseNetWorkActivityGesture
 * @Description: 继承BaseNetWorkActivity，具有手势操作。
 */
public abstract class BaseNetWorkActivityGesture extends BaseNetWorkActivity implements
        NetWorkCallBackListener {

    public GestureDetector gestureDetector = new GestureDetector(new SwipeBackGestureListener(
            this));

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        this.gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
