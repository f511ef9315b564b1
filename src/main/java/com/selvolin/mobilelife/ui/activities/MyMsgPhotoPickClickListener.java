/*
 * Click listener for the photo menu buttons. It closes the popup, then starts capture with
 * uploadImg(0) or picking with uploadImg(1) according to the clicked button's id, and shows a
 * toast.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.Toast;

import com.selvolin.mobilelife.R;

class MyMsgPhotoPickClickListener implements View.OnClickListener {
    final MyMsgActivityBase base;

    MyMsgPhotoPickClickListener(MyMsgActivityBase base) {
        this.base = base;
    }

    @Override
    public void onClick(View v) {
        // The menu is dismissed before the switch, so any other view id still closes it and does
        // nothing else.
        base.menuWindow.dismiss();
        switch (v.getId()) {
            case R.id.btn_take_photo:
                base.upImgUtils.uploadImg(0);
                Toast.makeText(base, "启动相机", 2).show();
                break;
            case R.id.btn_pick_photo:
                base.upImgUtils.uploadImg(1);
                Toast.makeText(base, "启动本地相册", 2).show();
                break;
            default:
                break;
        }
    }
}
