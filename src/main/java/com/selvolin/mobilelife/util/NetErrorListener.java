/*
 * Error listener for ordinary requests. A 401 reply starts reauthorization: a RequestMsg is
 * rebuilt from the kept request fields and sent to getToken when a client secret is stored, or to
 * ding otherwise, so the request is retried after the credentials step. Every other error fills
 * the shared NetMessage as a failure and hands it to the callback. When dismiss is set, the
 * progress dialog is then closed.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.RequestMsg;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

import java.util.Map;

final class NetErrorListener implements Response.ErrorListener {

    /**
     * Kept only to rebuild the request for a retry after a 401.
     */
    final int requestCode;
    final String url;
    final Map params;
    final String tag;
    final boolean dismiss;
    final NetWorkCallBackListener callback;
    final Request.Priority priority;
    /**
     * Passed in by the caller and filled in place, so any fields set earlier, such as the request
     * code, reach the callback.
     */
    final NetMessage netMessage;

    NetErrorListener(int requestCode, String url, Map params, String tag, boolean dismiss, NetWorkCallBackListener callback,
                     Request.Priority priority, NetMessage netMessage) {
        this.requestCode = requestCode;
        this.url = url;
        this.params = params;
        this.tag = tag;
        this.dismiss = dismiss;
        this.callback = callback;
        this.priority = priority;
        this.netMessage = netMessage;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Volley gives no networkResponse for errors without an HTTP reply, such as timeouts or
        // lost connections; those go to the last branch.
        if (error != null && error.networkResponse != null) {
            // 401: token expired, fetch a new one and retry the request
            if (error.networkResponse.statusCode == 401) {
                String clientSecret = MobileLifeApplication.getInstance().getSpUtil().getClintSecret();
                // Rebuilt from the fields kept here, so the retry uses the original url, params,
                // tag and dismiss flag.
                RequestMsg requestMsg = new RequestMsg(Request.Method.GET, 0, requestCode, url, params, tag,
                        dismiss);
                // A stored secret means only a new token is needed; without one the full ding,
                // secret, token chain runs first.
                if (!StringUtil.isEmpty(clientSecret)) {
                    RequestNetUtil.getToken(callback, requestMsg, priority);

                } else {
                    RequestNetUtil.ding(callback, requestMsg, priority);

                }
            } else {
                // Any non-401 HTTP status goes to the callback with its code, e.g. 500 gives
                // netCode 500.
                netMessage.setOk(false);
                netMessage.setNetCode(error.networkResponse.statusCode);
                netMessage.setError(error.getMessage());
                callback.onNetworkCallBack(netMessage);
                if (dismiss) {
                    if (callback instanceof BaseNetWorkActivitySwipe) {
                        ((BaseNetWorkActivitySwipe) callback).dismissProgressDialog2();
                    } else if (callback instanceof BaseNetWorkFragment) {
                        ((BaseNetWorkFragment) callback).dismissProgressDialog2();
                    } else if (callback instanceof BaseNetWorkActivity) {
                        ((BaseNetWorkActivity) callback).dismissProgressDialog2();
                    }
                }
            }
        } else {
            netMessage.setOk(false);
            if (error != null) {
                netMessage.setError(error.toString());
            } else {
                // Reached only when Volley or a direct caller passes no error object.
                netMessage.setError("unknown net err");
            }
            callback.onNetworkCallBack(netMessage);
            if (dismiss) {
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
}
