/*
 * POST-style request asking the server for an access token by the client-credentials grant, using
 * the client id and secret kept in preferences. The form fields are only sent once a secret is
 * stored; otherwise the body is empty. It is always served at IMMEDIATE priority.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.selvolin.mobilelife.constant.MobileLifeApplication;

import java.util.HashMap;
import java.util.Map;

final class ClientCredentialsRequest extends StringRequest {

    ClientCredentialsRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes this map as the form body of the request.
        Map<String, String> map = new HashMap<String, String>();
        String clientId = MobileLifeApplication.getInstance().getSpUtil().getClintId();
        String clientSecret = MobileLifeApplication.getInstance().getSpUtil().getClintSecret();
        // Without a stored secret the map stays empty, so no credentials are sent at all.
        if(!StringUtil.isEmpty(clientSecret)){
            map.put("client_id", clientId);
            map.put("client_secret", clientSecret);
            map.put("grant_type", "client_credentials");
        }

        return map;
    }

    @Override
    public Request.Priority getPriority() {
        // IMMEDIATE places this request ahead of normal queued traffic, so the token arrives
        // before the retried request.
        return Request.Priority.IMMEDIATE;
    }
}
