/*
 * Turns a Volley JSONObject reply into the shared NetMessage and hands it to the caller's
 * callback. The JSON is reparsed with Gson as a ServerMessage, whose ok flag, message, code and
 * data are copied over; a parse that yields null instead stores the whole reply as a JsonElement
 * with ok set true. After the callback, and only when dismissProgress is set, the progress dialog
 * is closed on whichever base screen type the callback object is.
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

final class NetJsonResponseListener implements Response.Listener<JSONObject> {
		final NetMessage message;
		final NetWorkCallBackListener listener;
		final boolean dismissProgress;

		NetJsonResponseListener(NetMessage message,
				NetWorkCallBackListener listener, final boolean dismissProgress) {
			this.message = message;
			this.listener = listener;
			this.dismissProgress = dismissProgress;
		}

		@Override
		public void onResponse(JSONObject response) {
			deliverJson(response);
		}

		public void deliverJson(JSONObject json) {
			 MyLogUtil.d("RESPONSE",json.toString());
			if (json != null) {
				Type jsonType = new ServerMessageJsonTypeToken(this)
						.getType();
				Gson gson = new Gson();
				// Going through toString() lets Gson map the org.json object onto ServerMessage
				// fields by name.
				ServerMessage sm = (ServerMessage) gson.fromJson(json.toString(),
						jsonType);
				 MyLogUtil.i("ServerMessage.toString() ", "ServerMessage.toString() "
				 		+ sm.toString());
				if (sm != null) {
					message.setOk(sm.isOk());
					message.setError(sm.getMessage());
					message.setNetCode(sm.getCode());
					message.setResult(sm.getData());
				} else { // JSONObject直接转成对象
					message.setOk(true);
					// The reply is kept as a generic JSON tree so the caller can still read it.
					Type jsonType1 = new JsonElementJsonTypeToken(this).getType();
					JsonElement je = gson.fromJson(json.toString(), jsonType1);
					message.setResult(je);
				}
				// The callback always runs before any dialog dismissal.
				listener.onNetworkCallBack(message);
				if (dismissProgress) {
					// A callback object of none of these three types leaves any dialog open.
					if (listener instanceof BaseNetWorkActivitySwipe) {
						((BaseNetWorkActivitySwipe) listener)
								.dismissProgressDialog2();
					} else if (listener instanceof BaseNetWorkFragment) {
						((BaseNetWorkFragment) listener)
								.dismissProgressDialog2();
					} else if (listener instanceof BaseNetWorkActivity) {
						((BaseNetWorkActivity) listener)
								.dismissProgressDialog2();
					}
				}
			} else {
				message.setOk(false);
				// A null reply reaches the callback as a failure with this fixed text.
				message.setError("The returned net data is null or empty");
				listener.onNetworkCallBack(message);
				if (dismissProgress) {
					if (listener instanceof BaseNetWorkActivitySwipe) {
						((BaseNetWorkActivitySwipe) listener)
								.dismissProgressDialog2();
					} else if (listener instanceof BaseNetWorkFragment) {
						((BaseNetWorkFragment) listener)
								.dismissProgressDialog2();
					} else if (listener instanceof BaseNetWorkActivity) {
						((BaseNetWorkActivity) listener)
								.dismissProgressDialog2();
					}
				}
			}
		}
	}
