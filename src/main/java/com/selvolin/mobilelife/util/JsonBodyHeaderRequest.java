/*
 * Volley request that sends a JSONObject body with the given method and reads a JSONObject reply,
 * adding caller headers and a fixed queue priority.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

final class JsonBodyHeaderRequest extends JsonObjectRequest {
		final Map headers;
		final Request.Priority priority;

		JsonBodyHeaderRequest(int method, String url, JSONObject jsonRequest,
				Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
				Map headers, Request.Priority priority) {
			// JsonObjectRequest turns the body into JSON text with a JSON content type; a null
			// body sends none.
			super(method, url, jsonRequest, listener, errorListener);
			this.headers = headers;
			this.priority = priority;
		}

		@Override
		public Map<String, String> getHeaders() throws AuthFailureError {
			return headers;
		}

		@Override
		public Request.Priority getPriority() {
			return priority;
		}
	}
