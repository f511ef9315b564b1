/*
 * Click listener that opens MyFamilyAdd2Activity. It passes the caller's name under "i00" and the
 * current text of ed_xiaoxi2 under "i01".
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

class MyFamilyAddOpenNextClickListener implements View.OnClickListener {
    final MyFamilyAddActivity activity;

    MyFamilyAddOpenNextClickListener(MyFamilyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(
                activity,
                MyFamilyAdd2Activity.class);
        intent.putExtra("i00", "MyFamilyAddActivity");
        // The text is read at click time and may be an empty string. The activity is started
        // without a request code, so no result comes back.
        intent.putExtra("i01", activity.ed_xiaoxi2.getText()
                .toString());
        activity.startActivity(intent);
    }
}
