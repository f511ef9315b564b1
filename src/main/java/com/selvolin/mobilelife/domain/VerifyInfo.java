package com.selvolin.mobilelife.domain;

/**
 * The verify_info block sent with the requests: the app and the device.
 */
public class VerifyInfo {
	private AppBean app;
	private DeviceBean device;

	public VerifyInfo(AppBean app, DeviceBean device) {
		this.app = app;
		this.device = device;
	}
}
