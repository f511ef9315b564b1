/*
 * Reports a failed token request to the caller. A new NetMessage is filled with the original
 * request code and a fixed error text, marked not ok and given to the callback. If the request
 * asked for it, the callback's progress dialog is then closed. The error passed in by Volley is
 * not read.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.RequestMsg;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

final class TokenErrorListener implements Response.ErrorListener {
    final RequestMsg requestMsg;
    final NetWorkCallBackListener callback;

    TokenErrorListener(RequestMsg requestMsg, NetWorkCallBackListener callback) {
        this.requestMsg = requestMsg;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A new message is needed because this stage holds only the RequestMsg, not the NetMessage
        // of the original request.
        NetMessage netMessage = new NetMessage();
        if (requestMsg != null) {
            netMessage.setRequestCode(requestMsg.getRequestcode());
        }
        netMessage.setOk(false);
        // The fixed text tells the caller that the token step failed, not the ding step.
        netMessage.setError("Access server failed,gettoken failed");
        callback.onNetworkCallBack(netMessage);

        // Dialog types are checked in this order; the first match wins and other callback types
        // get no dismiss.
        if (requestMsg != null && requestMsg.isDismiss()) {
            if (callback instanceof BaseNetWorkActivitySwipe) {
                ((BaseNetWorkActivitySwipe) callback).dismissProgressDialog2();
            } else if (callback instanceof BaseNetWorkFragment) {
                ((BaseNetWorkFragment) callback).dismissProgressDialog2();
            } else if (callback instanceof BaseNetWorkActivity) {
                ((BaseNetWorkActivity) callback).dismissProgressDialog2();
            }
        }
    }
}
