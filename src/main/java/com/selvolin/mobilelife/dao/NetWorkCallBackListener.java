/*
 * One-method callback through which a NetMessage result is handed to the implementer.
 */
package com.selvolin.mobilelife.dao;

import com.selvolin.mobilelife.domain.NetMessage;

public interface NetWorkCallBackListener {
    void onNetworkCallBack(NetMessage netMessage);
}
