/*
 * Passes a Volley string reply through unparsed on the UPlus path. Non-empty text, as judged by
 * StringUtil.isEmpty, is stored as the result with ok set, and empty or null text becomes a
 * failure with a fixed message. Either way the shared NetMessageUPlus goes to the callback.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;

final class UPlusStringResponseListener implements Response.Listener<String> {
		final NetMessageUPlus message;
		final UPlusNetWorkCallBackListener listener;
		UPlusStringResponseListener(NetMessageUPlus message,
				UPlusNetWorkCallBackListener listener) {
			this.message = message;
			this.listener = listener;
		}

		@Override
		public void onResponse(String response) {
			deliverString(response);
		}

		public void deliverString(String str) {
			if (!StringUtil.isEmpty(str)) {
				message.setOk(true);
				message.setResult(str);
				listener.onUPlusNetworkCallBack(message);
			} else {
				message.setOk(false);
				message.setError("The returned net data is null or empty");
				listener.onUPlusNetworkCallBack(message);
			}
		}
	}
