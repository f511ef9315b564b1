/*
 * Volley JSON request with a body that reports the header map and priority given at construction.
 * Unlike AccessTokenJsonObjectRequest, it leaves response headers untouched.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

final class PrioritizedJsonObjectPostRequest extends JsonObjectRequest {
	final Map headers;
	/**
	 * Volley's request queue reads this through getPriority to order this request among those
	 * waiting.
	 */
	final Request.Priority priority;

	PrioritizedJsonObjectPostRequest(int method, String url,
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
	public Priority getPriority() {
		return priority;
	}
}
