/*
 * Handles the JSON reply of a token request: the access_token and token_type it holds are saved
 * both to the app's stored preferences and to the in-memory DataProvider. If a RequestMsg was
 * kept, its Authorization header is rebuilt from those values and the request is sent again
 * through one of the RequestNetUtil helpers. A reply that does not parse as a JSON object becomes
 * a failed NetMessage for the callback, and may close the progress dialog.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request;
import com.android.volley.Response;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.RequestMsg;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求监听
 */
final class AccessTokenListener implements Response.Listener {
    /**
     * The request to replay once a token arrives; may be null, in which case the token is only
     * stored.
     */
    final RequestMsg requestMsg;
    final NetWorkCallBackListener callback;
    /**
     * Handed on unchanged to the re-sent request so it keeps its place in the queue.
     */
    final Request.Priority priority;

    AccessTokenListener(RequestMsg requestMsg, NetWorkCallBackListener callback, Request.Priority priority) {
        this.requestMsg = requestMsg;
        this.callback = callback;
        this.priority = priority;
    }

    @Override
    public void onResponse(Object _response) {

        // Volley hands the body as Object; this listener is only useful on string requests, so the
        // cast fails otherwise.
        handleResponse((String) _response);

    }

    public void handleResponse(String response) {

        // A null result here means the body was not a JSON object, which selects the failure
        // branch below.
        JSONObject jo = JsonUtils.getJSONObjectByJSONString(response);
        if (jo != null) {
            String access_token = null;
            String token_type = null;
            try {
                access_token = jo.getString("access_token");
                token_type = jo.getString("token_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stored in preferences so later sessions keep the token, and in DataProvider for the
            // header built just below.
            MobileLifeApplication.getInstance().getSpUtil().setAccessToken(access_token);
            MobileLifeApplication.getInstance().getSpUtil().setTokenType(token_type);
            DataProvider.getInstance().setAccess_token(access_token);
            DataProvider.getInstance().setToken_type(token_type);
            if (requestMsg != null) {
                // With no header map the request is re-sent without an Authorization header.
                if (requestMsg.getHeader() != null) {
                    requestMsg.getHeader().remove("Authorization");
                    // Built from the values just stored, e.g. token_type "bearer" and access_token
                    // "abc" give "bearer abc".
                    requestMsg.getHeader().put("Authorization",
                            DataProvider.getInstance().getToken_type() + " " + DataProvider.getInstance().getAccess_token());
                }
                // Re-send the original request with the new token
                if (requestMsg.getMethodType() == Request.Method.GET) {
                    // Method type chooses between the string helpers (GET) and the JSONObject
                    // helpers (POST); request type 0 or 1 then chooses the get or post variant.
                    // Any other combination re-sends nothing.
                    if (requestMsg.getRequestType() == 0) {
                        RequestNetUtil.requestGetMsg(callback, requestMsg.getRequestcode(), requestMsg.getUrl(), requestMsg.getHeader(),
                                requestMsg.getTag(), requestMsg.isDismiss(), priority);
                    } else if (requestMsg.getRequestType() == 1) {
                        RequestNetUtil.requestPostMsg(callback, requestMsg.getRequestcode(), requestMsg.getUrl(), requestMsg.getHeader(),
                                requestMsg.getBody(), requestMsg.getTag(), requestMsg.isDismiss(), priority);
                    }

                } else if (requestMsg.getMethodType() == Request.Method.POST) {
                    if (requestMsg.getRequestType() == 0) {
                        RequestNetUtil.requestJSONObjectGetMsg(callback, requestMsg.getRequestcode(), requestMsg.getUrl(), requestMsg.getHeader(),
                                requestMsg.getTag(), requestMsg.isDismiss(), priority);

                    } else if (requestMsg.getRequestType() == 1) {
                        RequestNetUtil.requestJSONObjectPostMsg(callback, requestMsg.getRequestcode(), requestMsg.getUrl(), requestMsg.getHeader(),
                                requestMsg.getJsonObject(), requestMsg.getTag(), requestMsg.isDismiss(), priority);
                    }
                }
            }

        } else {
            // A new NetMessage is built, carrying the original request code when there is one so
            // the callback can match it.
            NetMessage netMessage = new NetMessage();

            if (requestMsg != null) {
                netMessage.setRequestCode(requestMsg.getRequestcode());
            }
            netMessage.setOk(false);
            // Volley normally delivers a body, so the null case only arises when handleResponse is
            // called directly.
            if (response == null) {
                netMessage.setError("response is null");
            } else {
                netMessage.setError("JSONObject is null");
                MyLogUtil.e(RequestNetUtil.TAG, response.toString());
            }
            callback.onNetworkCallBack(netMessage);

            // Dialog types are checked in this order and the first match wins; other callback
            // types get no dismiss.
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

}
