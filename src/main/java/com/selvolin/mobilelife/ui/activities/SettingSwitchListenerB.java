/*
 * Switch handler that saves each new checked state under the "a8" key through ShareUtil;
 * OldSettingSwitchListenerB writes the same key.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.CompoundButton;

import com.selvolin.mobilelife.util.ShareUtil;

class SettingSwitchListenerB implements CompoundButton.OnCheckedChangeListener {
    final SettionActivityBase owner;

    SettingSwitchListenerB(SettionActivityBase base) {owner = base;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ShareUtil.setBoolean("a8", isChecked);
    }
}
