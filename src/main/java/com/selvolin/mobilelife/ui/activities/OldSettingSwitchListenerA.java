/*
 * Switch handler that saves each new checked state under the "a7" key through ShareUtil as soon as
 * it changes; SettingSwitchListenerA writes the same key.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.util.ShareUtil;

class OldSettingSwitchListenerA implements CompoundButton.OnCheckedChangeListener {
    final SettionActivityBaseOld owner;

    OldSettingSwitchListenerA(SettionActivityBaseOld old) {owner = old;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ShareUtil.setBoolean("a7", isChecked);
    }
}
