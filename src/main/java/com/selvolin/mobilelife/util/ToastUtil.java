/*
 * Shows short or long toasts through one shared Toast built lazily from the application context,
 * so a new message replaces the previous text instead of queuing. A message is dropped silently
 * when it is empty, when it contains "com", "Volley", "volley" or "android", or when its first
 * character is an ASCII letter, digit or dot. For example, "Timeout" is suppressed.
 */
package com.selvolin.mobilelife.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.selvolin.mobilelife.constant.MobileLifeApplication;

public class ToastUtil {
    public static Toast toast = null;

    public static void showToastShort(String str) {
        if(!TextUtils.isEmpty(str) && !str.contains("com") && !str.contains("Volley") && !str.contains("volley") && !str.contains("android") && !str.matches("[a-z\\.A-Z0-9].*")) {
            if (toast == null) {
                toast = Toast.makeText(MobileLifeApplication.mContext, "",
                        Toast.LENGTH_SHORT);
            }
            // The duration is reset on each call because the other method may have created the
            // shared toast.
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(str);
            toast.show();
        }
    }

    public static void showToastLong(String str) {
        if(!TextUtils.isEmpty(str) && !str.matches("[a-z\\.A-Z0-9].*") && !str.contains("com") && !str.contains("Volley") && !str.contains("volley") && !str.contains("android")) {
            if (toast == null) {
                toast = Toast.makeText(MobileLifeApplication.mContext, "",
                        Toast.LENGTH_LONG);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(str);
            toast.show();
        }
    }

    public static void showToastShort(int str) {
        showToastShort(MobileLifeApplication.mContext.getString(str));
    }

    public static void showToastLong(int str) {
        showToastLong(MobileLifeApplication.mContext.getString(str));
    }
}
