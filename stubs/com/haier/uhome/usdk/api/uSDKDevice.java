/*
 * Stand-in for the appliance SDK's uSDKDevice (see uSDKManager): one appliance on the local
 * network, as the setting "mobilelife.usdk.devices" describes it.
 */
package com.haier.uhome.usdk.api;

public class uSDKDevice {
    private final String mac, typeId, ip;

    uSDKDevice(String mac, String typeId, String ip) {
        this.mac = mac;
        this.typeId = typeId;
        this.ip = ip;
    }

    public String getDeviceMac() {
        return mac;
    }

    public String getTypeIdentifier() {
        return typeId;
    }

    public String getIp() {
        return ip;
    }

    public uSDKDeviceTypeConst getType() {
        return uSDKDeviceTypeConst.FRIDGE;
    }

    public String getSmartLinkHardwareVersion() {
        return "1.0.0";
    }

    public String getSmartLinkSoftwareVersion() {
        return "1.0.0";
    }

    public String getSmartLinkPlatform() {
        return "stand-in";
    }

    @Override
    public String toString() {
        return mac + "|" + typeId + "|" + ip;
    }
}
