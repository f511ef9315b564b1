/*
 * StringRequest with a priority chosen per request; Volley's queue serves requests of higher
 * priority first.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * 该类用于设置Request的Priority
 */
final class PriorityStringRequest2 extends StringRequest {

    final Request.Priority priority;

    PriorityStringRequest2(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, Request.Priority priority2) {
        super(method, url, listener, errorListener);
        // Fixed at construction; getPriority returns it on every call.
        this.priority = priority2;
    }

    @Override
    public Request.Priority getPriority() {

        return priority;
    }


}
