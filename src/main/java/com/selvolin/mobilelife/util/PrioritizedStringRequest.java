/*
 * Volley string request that carries caller-supplied headers, form parameters and priority. The
 * response body reaches the listener as a String.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

final class PrioritizedStringRequest extends StringRequest {
	final Map headers;
	final Map params;
	final Request.Priority priority;

	PrioritizedStringRequest(int method, String url,
			Response.Listener listener, Response.ErrorListener errorListener,
			Map headers, Map params, Request.Priority priority) {
		super(method, url, listener, errorListener);
		this.headers = headers;
		this.params = params;
		this.priority = priority;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return headers;
	}

	/**
	 * Volley encodes this map as the form body for methods that send one, such as POST or PUT. A
	 * GET request does not use it.
	 */
	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return params;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}
}
