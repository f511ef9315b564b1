/*
 * Logout work posted by SettingLogoutListenerB. It sets the user id to an empty string in both
 * DataProvider and the application's preference helper. It then refreshes the owner's login button
 * through the listener's owner and finishes that screen.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.util.DataProvider;

class SettingLogoutTaskB implements Runnable {
    final SettingLogoutListenerB parent;

    SettingLogoutTaskB(SettingLogoutListenerB parent) {this.parent = parent;}

    @Override
    public void run() {
        //清空DataProvider中的数据
        DataProvider.getInstance().setUser_id("");
        MobileLifeApplication.getInstance().getSpUtil().setUserId("");
        //修改界面的显示
        parent.owner.initLoginBtu();
        parent.owner.finish();
    }
}
