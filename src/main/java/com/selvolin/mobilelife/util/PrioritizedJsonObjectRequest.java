/*
 * Volley JsonObjectRequest built without a JSON body, reporting the caller's header map and
 * priority to the request queue.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

final class PrioritizedJsonObjectRequest extends JsonObjectRequest {
	final Map headers;
	final Request.Priority priority;

	PrioritizedJsonObjectRequest(int method, String url,
			Response.Listener listener, Response.ErrorListener errorListener,
			Map headers, Request.Priority priority) {
		// No request body is passed, so only the URL and headers carry request data.
		super(method, url, listener, errorListener);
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
