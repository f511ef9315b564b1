/*
 * Stand-in for the appliance SDK's device types (see uSDKManager): all types, as the app
 * subscribes to, and the fridge, the type of the devices the stand-in reports.
 */
package com.haier.uhome.usdk.api;

public enum uSDKDeviceTypeConst {
    ALL_TYPE("all"),
    FRIDGE("fridge");

    private final String value;

    uSDKDeviceTypeConst(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
