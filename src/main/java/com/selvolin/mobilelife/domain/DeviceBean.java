/*
 * Snapshots the device at construction: ids from DeviceUtil, the fixed OS name "android", OS
 * release, model and screen size. There are no getters.
 */
package com.selvolin.mobilelife.domain;

import android.content.Context;
import android.os.Build;

import com.selvolin.mobilelife.util.DeviceUtil;

/**
 * The device part of verify_info.
 */
public class DeviceBean {
	private String device_id;
	private String mac;
	private String os;
	private String os_version;
	private String model;
	private int screen_width;
	private int screen_height;

	public DeviceBean(Context context) {
		device_id = DeviceUtil.getImei();
		mac = DeviceUtil.getMac();
		os = "android";
		os_version = Build.VERSION.RELEASE;
		model = Build.MODEL;
		// Pixels from the current display metrics, so width and height follow the orientation at
		// construction time.
		screen_width = context.getResources().getDisplayMetrics().widthPixels;
		screen_height = context.getResources().getDisplayMetrics().heightPixels;
	}
}
