/*
 * Plain Volley string request whose only change is a queue priority fixed at construction;
 * Volley's request queue uses getPriority to order pending requests, higher first.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

final class PriorityStringRequest extends StringRequest {
		final Request.Priority priority;

		PriorityStringRequest(int method, String url, Response.Listener<String> listener,
				Response.ErrorListener errorListener, Request.Priority priority) {
			super(method, url, listener, errorListener);
			this.priority = priority;
		}

		@Override
		public Request.Priority getPriority() {
			return priority;
		}
	}
