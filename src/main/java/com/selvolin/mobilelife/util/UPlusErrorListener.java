/*
 * Marks the shared NetMessageUPlus as failed for any Volley error and passes it to
 * onUPlusNetworkCallBack, with no retry on any status.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;

final class UPlusErrorListener implements Response.ErrorListener {
	final NetMessageUPlus message;
	final UPlusNetWorkCallBackListener listener;

	UPlusErrorListener(NetMessageUPlus message,
			UPlusNetWorkCallBackListener listener) {
		this.message = message;
		this.listener = listener;
	}

	public void onErrorResponse(VolleyError volleyError) {
		if ((volleyError != null) && (volleyError.networkResponse != null)) {

			// Only this branch records an HTTP status. For example, a 403 arrives with netCode 403
			// and Volley's message.
			message.setOk(false);
			message.setNetCode(volleyError.networkResponse.statusCode);
			message.setError(volleyError.getMessage());
			listener.onUPlusNetworkCallBack(message);

		} else {
			// Transport failures keep the previous netCode. Their text is the VolleyError's
			// toString, or a fixed message when the error is null.
			message.setOk(false);
			if (volleyError != null)
				message.setError(volleyError.toString());
			else {
				message.setError("unknown net err");
			}

			listener.onUPlusNetworkCallBack(message);
		}
	}
}
