/*
 * Click listener that holds a MyMsgActivityBase and whose onClick takes no action for any click.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class MyMsgActivityBaseClickListener implements View.OnClickListener {
    final MyMsgActivityBase base;

    MyMsgActivityBaseClickListener(MyMsgActivityBase base) {
        this.base = base;
    }

    @Override
    public void onClick(View v) {
    }
}
