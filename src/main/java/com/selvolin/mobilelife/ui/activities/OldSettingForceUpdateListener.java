/*
 * Click handler that closes the owner's dialog, resets the Umeng update agent to its default
 * settings and then forces an update check using the owner's context.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

class OldSettingForceUpdateListener implements View.OnClickListener {
    final SettionActivityBaseOld owner;

    OldSettingForceUpdateListener(SettionActivityBaseOld old) {owner = old;}

    @Override
    public void onClick(View v) {
        owner.mDialog.dismiss();
        //强制更新
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.forceUpdate(owner.mContext);
    }
}
