/*
 * Volley JSON request that sends the caller's header map and priority instead of Volley's
 * defaults. On each successful response it copies the accessToken response header into ShareUtil
 * before the normal JSON parsing.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

final class AccessTokenJsonObjectRequest extends JsonObjectRequest {
	final Map headers;
	final Request.Priority priority;

	AccessTokenJsonObjectRequest(int method, String url,
			JSONObject jsonRequest, Response.Listener listener,
			Response.ErrorListener errorListener, Map headers,
			Request.Priority priority) {
		super(method, url, jsonRequest, listener, errorListener);
		this.headers = headers;
		this.priority = priority;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return headers;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

		// This runs before the body is parsed. A response without this header gives null, and that
		// null is still passed to ShareUtil.
		String accessToken = response.headers.get("accessToken");

		// save access token
		ShareUtil.setString("accessToken", accessToken);

		return super.parseNetworkResponse(response);
	}

	@Override
	public Priority getPriority() {
		return priority;
	}
}
