/*
 * Volley listener for string responses. A body that StringUtil.isEmpty does not flag is stored in
 * NetMessageUPlus as a success. Otherwise a failure with a fixed message is delivered; both go
 * through onUPlusNetworkCallBack.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;

final class StringResponseListener implements Response.Listener {
	final NetMessageUPlus message;
	final UPlusNetWorkCallBackListener listener;

	StringResponseListener(NetMessageUPlus message,
			UPlusNetWorkCallBackListener listener) {
		this.message = message;
		this.listener = listener;
	}

	public void onResponse(Object paramObject) {
		// The cast assumes the request delivers a String.
		String it = (String) paramObject;
		handleStringResponse(it);

	}

	public void handleStringResponse(String string) {

		if (!StringUtil.isEmpty(string)) {

			message.setOk(true);

			message.setResult(string);

			listener.onUPlusNetworkCallBack(message);

		} else {
			message.setOk(false);
			message.setError("The returned net data is null or empty");
			listener.onUPlusNetworkCallBack(message);
		}
	}
}
