/*
 * Reports a Volley JSONObject reply on the UPlus path without parsing it into a model. A non-null
 * reply sets ok and stores the JSON as a string through JsonUtils, while a null one is marked
 * failed with a fixed message. The callback receives the same NetMessageUPlus either way, and no
 * progress dialog is touched.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONObject;

final class UPlusJsonResponseListener2 implements Response.Listener<JSONObject> {
		final NetMessageUPlus message;
		final UPlusNetWorkCallBackListener listener;

		UPlusJsonResponseListener2(NetMessageUPlus message,
				UPlusNetWorkCallBackListener listener) {
			this.message = message;
			this.listener = listener;
		}

		@Override
		public void onResponse(JSONObject response) {
			deliverJson(response);
		}

		public void deliverJson(JSONObject json) {
			if (json != null) {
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
