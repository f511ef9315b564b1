/*
 * Click handler that closes the owner's dialog, resets the Umeng update agent to its default
 * settings and then forces an update check with the owner's context.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

class SettingForceUpdateListener implements View.OnClickListener {
    final SettionActivityBase owner;

    SettingForceUpdateListener(SettionActivityBase base) {owner = base;}

    @Override
    public void onClick(View v) {
        owner.mDialog.dismiss();
        //强制更新
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.forceUpdate(owner.mContext);
    }
}
