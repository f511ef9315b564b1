/*
 * Stand-in for the appliance SDK's device manager (see uSDKManager). There is no radio here:
 * smart config with a Wi-Fi name "finds" the appliances that the setting "mobilelife.usdk.devices"
 * lists ("mac,typeId,ip" entries separated by ";"), keeps them as the local device list in place
 * of those found before and answers the first one (the one with the given MAC where one is named);
 * with the setting unset, or no Wi-Fi name, no device answers.
 */
package com.haier.uhome.usdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class uSDKDeviceManager {
    private static final uSDKDeviceManager INSTANCE = new uSDKDeviceManager();
    private final List<uSDKDevice> devices = new ArrayList<uSDKDevice>();

    /** The answer of a smart config: the device that joined the Wi-Fi, or null. */
    public static class ConfigResult {
        private final uSDKDevice device;

        ConfigResult(uSDKDevice device) {
            this.device = device;
        }

        public uSDKDevice getDevice() {
            return device;
        }
    }

    public static uSDKDeviceManager getSingleInstance() {
        return INSTANCE;
    }

    public synchronized List<uSDKDevice> getDeviceList() {
        return new ArrayList<uSDKDevice>(devices);
    }

    public synchronized uSDKDevice getDeviceByMac(String mac) {
        for (uSDKDevice device : devices) {
            if (device.getDeviceMac().equals(mac)) {
                return device;
            }
        }
        return null;
    }

    public synchronized ConfigResult setSmartConfigV2(Context context, uSDKDeviceConfigInfo info) {
        String setting = System.getProperty("mobilelife.usdk.devices");
        if (setting == null || info.apSid == null || info.apSid.isEmpty()) {
            return new ConfigResult(null);
        }
        devices.clear();
        uSDKDevice answer = null;
        for (String entry : setting.split(";")) {
            String[] parts = entry.trim().split(",");
            uSDKDevice device = getDeviceByMac(parts[0].trim());
            if (device == null) {
                device = new uSDKDevice(parts[0].trim(), parts[1].trim(), parts[2].trim());
                devices.add(device);
            }
            if (answer == null && (info.mac == null || info.mac.equals(device.getDeviceMac()))) {
                answer = device;
            }
        }
        return new ConfigResult(answer);
    }

    public uSDKErrorConst stopDeviceConfig() {
        return uSDKErrorConst.RET_USDK_OK;
    }
}
