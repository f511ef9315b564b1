/*
 * One-method callback that hands a NetMessageUPlus result to the implementer.
 */
package com.selvolin.mobilelife.dao;

import com.selvolin.mobilelife.domain.NetMessageUPlus;

public interface UPlusNetWorkCallBackListener {
    void onUPlusNetworkCallBack(NetMessageUPlus netMessage);
}
