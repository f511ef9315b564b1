/*
 * Turns a Volley string reply into the shared NetMessage for the caller's callback. A non-empty
 * body is first parsed with Gson as a ServerMessage, and its ok flag, message, code and data are
 * copied. If that parse throws or yields null, the body is kept as a JsonElement with ok true and
 * an empty error, and text Gson cannot read at all is wrapped as a JsonPrimitive string. Empty or
 * null text is reported as a failure. In every path the callback runs first and the progress
 * dialog is closed afterwards when dismissProgress is set.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.ServerMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

import java.lang.reflect.Type;

final class NetStringResponseListener implements Response.Listener<String> {
		final NetMessage message;
		final NetWorkCallBackListener listener;
		final boolean dismissProgress;

		NetStringResponseListener(NetMessage message,
				NetWorkCallBackListener listener, final boolean dismissProgress) {
			this.message = message;
			this.listener = listener;
			this.dismissProgress = dismissProgress;
		}

		@Override
		public void onResponse(String response) {
			deliverString(response);
		}

		public void deliverString(String str) {
			if (!StringUtil.isEmpty(str)) {
				Type jsonType = new ServerMessageStringTypeToken(this)
						.getType();
				Gson gson = new Gson();
				ServerMessage sm;
				try {
					// Malformed JSON throws JsonParseException, or its subclass
					// JsonSyntaxException; catching it sends the body to the fallback below.
					sm = (ServerMessage) gson.fromJson(str, jsonType);
				} catch (JsonParseException e) {
					sm = null;
				}
				if (sm != null) {
					
					message.setOk(sm.isOk());
					message.setError(sm.getMessage());
					message.setError(sm.getMessage());
					message.setNetCode(sm.getCode());
					message.setResult(sm.getData());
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
				} else { // 字符串直接转成对象
					// An empty error text marks this fallback as a success.
					message.setError("");
					message.setOk(true);
					Type jsonType1 = new JsonElementStringTypeToken(this)
							.getType();
					JsonElement je;
					try {
						je = gson.fromJson(str, jsonType1);
					} catch (JsonParseException e) {
						// Text that is not JSON is stored verbatim as a string primitive.
						je = new JsonPrimitive(str);
					}
					message.setResult(je);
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
			} else {
				message.setOk(false);
				// Empty reply text is reported as a failure with this fixed message.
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
