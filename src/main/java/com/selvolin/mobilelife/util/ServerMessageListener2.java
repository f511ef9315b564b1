/*
 * Parses a string reply into a ServerMessage with Gson and copies its ok flag, message, code and
 * data into the caller's NetMessage before passing it to the callback. When Gson yields no
 * ServerMessage, the whole reply is kept as a raw JsonElement result and marked ok. Empty replies
 * and malformed JSON are reported as failures. In every case the progress dialog is closed
 * afterwards if dismiss is set.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.ServerMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

import java.lang.reflect.Type;

/**
 * 针对ServerMessage网络请求监听
 */
final class ServerMessageListener2 implements Response.Listener {

    /**
     * Shared with the caller and filled in place, so fields set before the request, such as the
     * request code, survive.
     */
    final NetMessage netMessage;
    final NetWorkCallBackListener callback;
    final boolean dismiss;

    ServerMessageListener2(NetMessage netMessage, NetWorkCallBackListener callback, boolean dismiss) {
        this.netMessage = netMessage;
        this.callback = callback;
        this.dismiss = dismiss;
    }

    @Override
    public void onResponse(Object _response) {
        handleResponse((String) _response);
    }

    public void handleResponse(String response) {
        if (!StringUtil.isEmpty(response)) {
            // Type token of ServerMessage, giving Gson the concrete type to fill.
            Type type = new ServerMessageType(this).getType();
            Gson gson = new Gson();
            // Malformed JSON is reported to the callback as a failure.
            ServerMessage serverMessage;
            try {
                serverMessage = gson.fromJson(response, type);
            } catch (JsonParseException e) {
                netMessage.setOk(false);
                netMessage.setError("The returned net data is not valid JSON");
                callback.onNetworkCallBack(netMessage);
                // Dialog types are checked in this order and the first match wins; other callback
                // types get no dismiss.
                if (dismiss) {
                    if (callback instanceof BaseNetWorkActivitySwipe) {
                        ((BaseNetWorkActivitySwipe) callback).dismissProgressDialog2();
                    } else if (callback instanceof BaseNetWorkFragment) {
                        ((BaseNetWorkFragment) callback).dismissProgressDialog2();
                    } else if (callback instanceof BaseNetWorkActivity) {
                        ((BaseNetWorkActivity) callback).dismissProgressDialog2();
                    }
                }
                // Stops here so the callback is not called a second time below.
                return;
            }


            // Gson returns null when the text holds no JSON value, such as the literal null.
            if (serverMessage != null) {
                netMessage.setOk(serverMessage.isOk());
                netMessage.setError(serverMessage.getMessage());
                netMessage.setNetCode(serverMessage.getCode());
                netMessage.setResult(serverMessage.getData());
            } else {
                netMessage.setOk(true);
                // Parsed again as a plain JsonElement so the raw reply is still handed on as the
                // result.
                JsonElement fromJson = gson.fromJson(response, new JsonElementTypeToken(this).getType());
                netMessage.setResult(fromJson);
            }

            // Called only after the message is filled, so the callback sees the parsed fields.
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
        } else {
            // Empty input never reaches Gson, so the callback gets a failure rather than a null
            // result.
            netMessage.setOk(false);
            netMessage.setError("The returned net data is null or empty");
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
