/*
 * Counts down once a second on the phone check screen through message 0 and the fragment's shared
 * time field: each tick while time is above 0 hides the get-code text, shows the cover text with
 * the seconds left, decrements time and queues the next tick 1000 ms later.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

class CheckPhoneHandler extends Handler {
    final FragmentCheckPhone phoneFragment;

    CheckPhoneHandler(FragmentCheckPhone phone) {
        phoneFragment = phone;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                if (phoneFragment.time > 0) {
                    phoneFragment.tvGetCheckCode.setVisibility(View.INVISIBLE);
                    phoneFragment.tvCover.setText(phoneFragment.getResources().getString(R.string.cover) +
                            "(" + String.valueOf(phoneFragment.time) + "s" + ")");
                    phoneFragment.tvCover.setVisibility(View.VISIBLE);
                    phoneFragment.time--;
                    phoneFragment.handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // At 0 the get-code text returns, time resets to 60 for the next round and no
                    // tick is queued; starting from 3, the ticks show 3s, 2s and 1s, and the
                    // fourth restores.
                    phoneFragment.tvGetCheckCode.setVisibility(View.VISIBLE);
                    phoneFragment.time = 60;
                    phoneFragment.tvCover.setVisibility(View.GONE);
                }


                break;
        }
    }
}
