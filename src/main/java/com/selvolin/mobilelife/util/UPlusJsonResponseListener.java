/*
 * Delivers a Volley JSON response to onUPlusNetworkCallBack as a JSON string. A null object is
 * reported as a failure with a fixed message.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONObject;

final class UPlusJsonResponseListener implements Response.Listener {
	final NetMessageUPlus message;
	final UPlusNetWorkCallBackListener listener;

	UPlusJsonResponseListener(NetMessageUPlus message,
			UPlusNetWorkCallBackListener listener) {
		this.message = message;
		this.listener = listener;
	}

	public void onResponse(Object paramObject) {
		// The cast assumes the request delivers a JSONObject.
		JSONObject it = (JSONObject) paramObject;
		handleJsonResponse(it);

	}

	public void handleJsonResponse(JSONObject json) {

		if (json != null) {
			// Any non-null object counts as success, whatever the server put inside it. The result
			// holds text, not the parsed object.
			message.setOk(true);
			message.setResult(JsonUtils.getJSONStringByJSONObject(json));
			listener.onUPlusNetworkCallBack(message);

		} else {
			message.setOk(false);
			message.setError("The returned net data is null or empty");
			listener.onUPlusNetworkCallBack(message);
		}
	}
}
