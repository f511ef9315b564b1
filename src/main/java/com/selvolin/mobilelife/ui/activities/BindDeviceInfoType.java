/*
 * Gson type token that keeps the BindDeviceInfo type at runtime; the activity reference is only
 * stored here.
 */
package com.selvolin.mobilelife.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.selvolin.mobilelife.domain.BindDeviceInfo;

class BindDeviceInfoType extends TypeToken<BindDeviceInfo> {

    final BindNet2Activity activity;

    BindDeviceInfoType(BindNet2Activity bindNet2Activity) {
        this.activity = bindNet2Activity;
    }
}
