/*
 * Stand-in for the appliance SDK's result codes (see uSDKManager): the one the app checks.
 */
package com.haier.uhome.usdk.api;

public enum uSDKErrorConst {
    RET_USDK_OK
}
