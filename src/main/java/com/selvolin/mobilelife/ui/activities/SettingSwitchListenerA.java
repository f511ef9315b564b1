/*
 * Switch handler that saves each new checked state under the "a7" key through ShareUtil;
 * OldSettingSwitchListenerA writes the same key.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.util.ShareUtil;

class SettingSwitchListenerA implements CompoundButton.OnCheckedChangeListener {
    final SettionActivityBase owner;

    SettingSwitchListenerA(SettionActivityBase base) {owner = base;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ShareUtil.setBoolean("a7", isChecked);
    }
}
