/*
 * Turns a Volley JSON response into the caller's NetMessage. The body is re-serialized and parsed
 * by Gson into a ServerMessage. Its ok flag, message, code and data are copied onto the shared
 * NetMessage, which is then passed to onNetworkCallBack. A null body is reported as a failure
 * instead. In both cases, when showProgress is set, the progress dialog of a known base screen is
 * closed after the callback.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.ServerMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

import java.lang.reflect.Type;

import org.json.JSONObject;

final class ServerMessageListener implements Response.Listener {
	final NetMessage message;
	final NetWorkCallBackListener listener;
	final boolean showProgress;

	ServerMessageListener(NetMessage message, NetWorkCallBackListener listener,
			boolean showProgress) {
		this.message = message;
		this.listener = listener;
		this.showProgress = showProgress;
	}

	public void onResponse(Object paramObject) {
		// The cast assumes the request delivers a JSONObject.
		JSONObject it = (JSONObject) paramObject;
		handleJsonResponse(it);

	}

	public void handleJsonResponse(JSONObject json) {

		if (json != null) {
			// The token carries ServerMessage's full type to Gson.
			Type type = new ServerMessageTypeToken(this).getType();

			Gson gson = new Gson();
			ServerMessage serverMessage = gson.fromJson(json.toString(), type);

			MyLogUtil.i("ServerMessage.toString() ",
					"ServerMessage.toString() " + serverMessage.toString());
			if (serverMessage != null) {
				// The server's own ok flag decides success, so an HTTP 200 response can still
				// reach the listener as a failure.
				message.setOk(serverMessage.isOk());
				message.setError(serverMessage.getMessage());
				message.setNetCode(serverMessage.getCode());
				message.setResult(serverMessage.getData());
			} else {
				// Without a ServerMessage, the whole body is passed on as a JsonElement and
				// counted as success.
				message.setOk(true);

				Type type2 = new FallbackJsonElementTypeToken(this).getType();

				JsonElement jsonElement2 = gson.fromJson(json.toString(),
						type2);

				message.setResult(jsonElement2);
			}

			listener.onNetworkCallBack(message);

			// close progress dialog
			if (showProgress) {
				if ((listener instanceof BaseNetWorkActivitySwipe))
					((BaseNetWorkActivitySwipe) listener)
							.dismissProgressDialog2();
				else if ((listener instanceof BaseNetWorkFragment))
					((BaseNetWorkFragment) listener).dismissProgressDialog2();
				else if ((listener instanceof BaseNetWorkActivity))
					((BaseNetWorkActivity) listener).dismissProgressDialog2();
			}

		} else {
			// A null object means no JSON was delivered, so the caller gets a failure with a fixed
			// message and no new netCode.
			message.setOk(false);
			message.setError("The returned net data is null or empty");
			listener.onNetworkCallBack(message);
			if (showProgress) {
				if ((listener instanceof BaseNetWorkActivitySwipe))
					((BaseNetWorkActivitySwipe) listener)
							.dismissProgressDialog2();
				else if ((listener instanceof BaseNetWorkFragment))
					((BaseNetWorkFragment) listener).dismissProgressDialog2();
				else if ((listener instanceof BaseNetWorkActivity))
					((BaseNetWorkActivity) listener).dismissProgressDialog2();
			}
		}
	}
}
