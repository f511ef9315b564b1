/*
 * Click listener that empties MyMsgActivityNick's ed_xiaoxi field.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class MyMsgNickClearClickListener implements View.OnClickListener {
    final MyMsgActivityNick nick;

    MyMsgNickClearClickListener(MyMsgActivityNick nick) {
        this.nick = nick;
    }

    @Override
    public void onClick(View v) {
        nick.ed_xiaoxi.setText("");
    }
}
