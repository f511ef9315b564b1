/*
 * Stand-in for the appliance SDK's smart-config parameters (see uSDKManager): the Wi-Fi the
 * device is to join and, optionally, the MAC of the one device meant.
 */
package com.haier.uhome.usdk.api;

public class uSDKDeviceConfigInfo {
    String apSid, apPassword, mac;

    public void setApSid(String apSid) {
        this.apSid = apSid;
    }

    public void setApPassword(String apPassword) {
        this.apPassword = apPassword;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
