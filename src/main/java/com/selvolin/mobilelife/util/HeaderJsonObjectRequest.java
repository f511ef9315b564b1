/*
 * Volley request with a JSONObject reply whose headers and queue priority are fixed at
 * construction; both getters return the constructor's values unchanged, so changes made to the
 * passed map before sending show up in the sent headers.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

final class HeaderJsonObjectRequest extends JsonObjectRequest{
		final Map headers;
		final Request.Priority priority;

		HeaderJsonObjectRequest(int method, String url, Response.Listener<JSONObject> listener,Response.ErrorListener errorListener, Map headers, Request.Priority priority) {
			super(method, url, listener, errorListener);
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
