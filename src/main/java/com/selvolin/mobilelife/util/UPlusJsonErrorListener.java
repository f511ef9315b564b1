/*
 * Reports a failed Volley request on the UPlus path: the shared NetMessageUPlus is marked not ok
 * and passed to the callback. With an HTTP response it carries the status code and the error's
 * message; otherwise it carries the error's toString text, or a fixed text when the error is null.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;

final class UPlusJsonErrorListener implements Response.ErrorListener {
		final NetMessageUPlus message;
		final UPlusNetWorkCallBackListener listener;

		UPlusJsonErrorListener(NetMessageUPlus message,
				UPlusNetWorkCallBackListener listener) {
			this.message = message;
			this.listener = listener;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			if (error != null && error.networkResponse != null) {
				message.setOk(false);
				message.setNetCode(error.networkResponse.statusCode);
				message.setError(error.getMessage());
				listener.onUPlusNetworkCallBack(message);

			} else {
				message.setOk(false);
				if (error != null) {
					message.setError(error.toString());
				} else {
					message.setError("unknown net err");
				}
				listener.onUPlusNetworkCallBack(message);
			}
		}
	}
