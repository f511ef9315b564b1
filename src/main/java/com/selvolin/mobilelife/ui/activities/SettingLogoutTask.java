/*
 * Logout work posted by SettingLogoutListener: it blanks the in-memory "paths" cache entry and
 * clears all values kept through ShareUtil.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.util.JsonData;
import com.selvolin.mobilelife.util.ShareUtil;

class SettingLogoutTask implements Runnable {
    final SettingLogoutListener parent;

    SettingLogoutTask(SettingLogoutListener parent) {this.parent = parent;}

    @Override
    public void run() {
        JsonData.getApplication().setMemCache("paths", "");
        ShareUtil.clearAll();
    }
}
