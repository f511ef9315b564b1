/*
 * Returns the image shown by ShowImageActivity to the activity that started it: the click puts
 * dirpath under the path extra, sets RESULT_OK and closes the activity.
 */
package com.selvolin.mobilelife.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.constant.ConstantUtil;

class ConfirmClickListener implements View.OnClickListener {

    final ShowImageActivity activity;

    ConfirmClickListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("path", activity.dirpath);
        data.putExtra(ConstantUtil.INTENT_TITLE, "MyMsgActivityBase");
        // The result is set before finish so the caller's onActivityResult receives it.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
