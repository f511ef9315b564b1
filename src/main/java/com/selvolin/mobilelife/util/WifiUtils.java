/*
 * Reads the SSID of the current Wi-Fi connection and strips its surrounding quotes. It returns
 * null when the SSID is empty.
 */
package com.selvolin.mobilelife.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

public class WifiUtils {
	/**
	 * 获取wifi名称
	 */
	public static	String getWifiTitle(Context context){
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String wifiSsid = wifiInfo.getSSID();
		if(TextUtils.isEmpty(wifiSsid)){
			wifiSsid = null;
		}else{
			// Splitting "Home", quotes included, on the quote character gives an empty string and
			// Home, so index 1 is the bare name.
			if(wifiSsid.charAt(0) == '"'){
				String [] sssid = wifiSsid.split("\"");
				wifiSsid = sssid[1];
			}
		}
		return wifiSsid;

	}
}
