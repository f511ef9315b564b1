/*
 * Switch handler that saves each new checked state under the "a8" key through ShareUtil as soon as
 * it changes; SettingSwitchListenerB writes the same key.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.util.ShareUtil;

class OldSettingSwitchListenerB implements CompoundButton.OnCheckedChangeListener {
    final SettionActivityBaseOld owner;

    OldSettingSwitchListenerB(SettionActivityBaseOld old) {owner = old;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ShareUtil.setBoolean("a8", isChecked);
    }
}
