/*
 * Handles the server's answer to the client-id request. The client_secret from the JSON reply is
 * saved to preferences and DataProvider, and then RequestNetUtil.getToken is called so the token
 * step follows with the same callback, request and priority. If the secret cannot be read, the
 * failure is reported through DingErrorListener instead.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request;
import com.android.volley.Response;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.RequestMsg;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;

final class ClientSecretListener implements Response.Listener {

    final NetWorkCallBackListener callback;
    final RequestMsg requestMsg;
    final Request.Priority priority;

    ClientSecretListener(NetWorkCallBackListener callback, RequestMsg requestMsg, Request.Priority priority) {
        this.callback = callback;
        this.requestMsg = requestMsg;
        this.priority = priority;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((String) o);
    }

    public void handleResponse(String _response) {
        String clientSecret = null;
        try {
            // A missing client_secret key throws; then nothing is stored, no token is fetched, and
            // the callback gets the failure as for a failed ding.
            clientSecret = JsonUtils.getJSONObjectByJSONString(_response).getString("client_secret");
        } catch (JSONException e) {
            e.printStackTrace();
            // Passing null is fine because DingErrorListener never reads the error argument.
            new DingErrorListener(requestMsg, callback).onErrorResponse(null);
            return;
        }

        // Must be saved before getToken, because the token request reads the secret from
        // preferences.
        MobileLifeApplication.getInstance().getSpUtil().setClintSecret(clientSecret);
        DataProvider.getInstance().setClient_secret(clientSecret);
        RequestNetUtil.getToken(callback, requestMsg, priority);
    }
}
