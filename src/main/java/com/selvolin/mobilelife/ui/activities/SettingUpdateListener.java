/*
 * Receives the result of an Umeng update check. Status 0 shows the owner's new-update marker and
 * sets its hasNewUpdate flag. Any other status changes nothing, so the marker is never hidden from
 * here.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class SettingUpdateListener implements UmengUpdateListener {
    final SettionActivityBase owner;

    SettingUpdateListener(SettionActivityBase base) {owner = base;}

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case 0: // has update
                owner.mNewUpdate.setVisibility(View.VISIBLE);
                owner.hasNewUpdate = true;
                break;
            default:
                break;
        }
    }
}
