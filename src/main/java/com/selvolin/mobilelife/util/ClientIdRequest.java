/*
 * Request that sends only the stored client id, at IMMEDIATE priority, so the server can issue a
 * client secret. When no client id is stored the request goes out with no form fields.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.selvolin.mobilelife.constant.MobileLifeApplication;

import java.util.HashMap;
import java.util.Map;

final class ClientIdRequest extends StringRequest {

    ClientIdRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Returned map becomes the form body; a fresh map is built on every call.
        Map<String, String> map = new HashMap<String, String>();
        String clientId = MobileLifeApplication.getInstance().getSpUtil().getClintId();
        // A null id is skipped rather than sent as an empty value.
        if (clientId != null)
            map.put("client_id", clientId);
        return map;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.IMMEDIATE;
    }
}
