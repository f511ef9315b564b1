/*
 * When a HANDLER_0 message arrives, it wraps the activity's dirs in a new ShowAllPictureAdapter
 * and sets it on picgridView; other message codes are ignored.
 */
package com.selvolin.mobilelife.common;

import android.os.Handler;
import android.os.Message;

import com.selvolin.mobilelife.constant.ConstantUtil;

class AllPicturesHandler extends Handler {

    final ShowAllPictureActivity activity;

    AllPicturesHandler(ShowAllPictureActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantUtil.HANDLER_0:
                // dirs is read when the message is delivered, so it must be filled before
                // HANDLER_0 is sent.
                activity.adapter = new ShowAllPictureAdapter(activity, activity.dirs);
                activity.picgridView.setAdapter(activity.adapter);
                break;
            default:
                break;
        }
    }
}
