/*
 * Click listener that returns the edited nickname to the caller. It puts the caller name and the
 * ed_xiaoxi text into the result intent, sets the result code 1001 and finishes.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

class MyMsgNickSubmitClickListener implements View.OnClickListener {
    final MyMsgActivityNick nick;

    MyMsgNickSubmitClickListener(MyMsgActivityNick nick) {
        this.nick = nick;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("i00", "MyMsgActivityBase");
        intent.putExtra("i01", nick.ed_xiaoxi.getText().toString());
        // The result code is 1001 rather than RESULT_OK, so the caller must compare against 1001.
        // setResult has to come before finish for the intent to be delivered.
        nick.setResult(1001, intent);
        nick.finish();
    }
}
