/*
 * Turns a failed string request on the UPlus path into a not-ok NetMessageUPlus for the callback.
 * A response with a status, for example 403, puts that code and the error's message into it; a
 * transport failure uses the error's toString text, and a null error gets a fixed text.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;

final class UPlusStringErrorListener implements Response.ErrorListener {
		final NetMessageUPlus message;
		final UPlusNetWorkCallBackListener listener;

		UPlusStringErrorListener(NetMessageUPlus message,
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
