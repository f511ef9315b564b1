/*
 * Volley string request carrying caller-given headers, form parameters and priority, each returned
 * exactly as passed in, with no copy or merge.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

final class HeaderParamStringRequest extends StringRequest {
		final Map headers;
		final Map params;
		final Request.Priority priority;

		HeaderParamStringRequest(int method, String url,
				Response.Listener<String> listener, Response.ErrorListener errorListener,
				Map headers,Map params, Request.Priority priority) {
			super(method, url, listener, errorListener);
			this.headers = headers;
			this.params = params;
			this.priority = priority;
		}

		@Override
		public Map<String, String> getHeaders() throws AuthFailureError {
			return headers;
		}

		@Override
		protected Map<String, String> getParams() throws AuthFailureError {
			// Volley form-encodes this map into the body for methods such as POST and PUT; a null
			// or empty map sends no body.
			return params;
		}

		@Override
		public Request.Priority getPriority() {
			return priority;
		}
	}
