package com.selvolin.mobilelife.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.selvolin.mobilelife.constant.MobileLifeApplication;

/**
 * Device helpers on the application context.
 */
public class DeviceUtil {

	/** dp to pixels on this screen. */
	public static int dip2px(int dp) {
		float scale = MobileLifeApplication.mContext.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/** The device id (Android id: the IMEI is not readable by apps). */
	public static String getImei() {
		return Settings.Secure.getString(MobileLifeApplication.mContext.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/** The Wi-Fi MAC address, or null without Wi-Fi. */
	public static String getMac() {
		WifiManager wifi = (WifiManager) MobileLifeApplication.mContext.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		if (wifi == null) {
			return null;
		}
		WifiInfo info = wifi.getConnectionInfo();
		return info == null ? null : info.getMacAddress();
	}
}
