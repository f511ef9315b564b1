/*
 * Handles a failed Volley request from the main API. An HTTP 401, or a no-connection error whose
 * text says no authentication challenges were found, packs the original request into a RequestMsg
 * and asks RequestNetUtil for a token: getToken when a client secret is stored in shared
 * preferences, ding otherwise. Other failures go to the callback as a not-ok NetMessage, and the
 * progress dialog is then closed when dismissProgress is set. Most fields exist so the failed
 * request can be described again in that RequestMsg.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.RequestMsg;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

import java.util.Map;

import org.json.JSONObject;

final class NetRequestErrorListener implements Response.ErrorListener {
		final Map headers;
		final int requestCode;
		final String url;
		final JSONObject body;
		final String tag;
		final boolean dismissProgress;
		final NetWorkCallBackListener listener;
		final Request.Priority priority;
		final NetMessage message;

		NetRequestErrorListener(Map headers, int requestCode, String url,
				JSONObject body, String tag, boolean dismissProgress,
				NetWorkCallBackListener listener, Request.Priority priority,
				NetMessage message) {
			this.headers = headers;
			this.requestCode = requestCode;
			this.url = url;
			this.body = body;
			this.tag = tag;
			this.dismissProgress = dismissProgress;
			this.listener = listener;
			this.priority = priority;
			this.message = message;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			// 请求失败 输出错误信息
			if (error != null && error.networkResponse != null) {
				// On a 401 the callback is not called here; the outcome is left to the token
				// request started below.
				if (error.networkResponse.statusCode == 401) {
					// only the header names are logged, their values may hold tokens
					MyLogUtil.e(RequestNetUtil.TAG, "onErrorResponse " + "header "
							+ headers.keySet().toString());
					MyLogUtil.e(RequestNetUtil.TAG, "onErrorResponse " + "requestcode "
							+ requestCode);
					// The secret is read fresh on each failure, so a secret saved after the
					// request was made still counts.
					String clintSecret = (MobileLifeApplication.getInstance()
							.getSpUtil()).getClintSecret();
					// 401
					RequestMsg requestMsg = new RequestMsg(
							1,
							1, requestCode,
							url, headers, body, tag, dismissProgress);
					// Both token paths receive the original callback, the rebuilt request and its
					// priority.
					if (!StringUtil.isEmpty(clintSecret)) { // clintSecret非空
						// getToken
						RequestNetUtil.getToken(listener, requestMsg, priority);
					} else {
						// ding
						RequestNetUtil.ding(listener, requestMsg, priority);
					}
				} else {
					// Any other status, for example 404 or 500, is reported directly: netCode
					// takes the status and the error text comes from the Volley error.
					MyLogUtil.e(RequestNetUtil.TAG,
							"onErrorResponse error: " + error.toString());
					message.setOk(false);
					message.setNetCode(error.networkResponse.statusCode);
					message.setError(error.getMessage());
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
				// 网络无连接则直接显示网络无连接信息
				message.setOk(false);
				// No HTTP response means a transport-level failure; the error's toString text
				// becomes the message for the caller.
				if (error != null) {
					message.setError(error.toString());
					if (error.toString()
							.contains(
									"com.android.volley.NoConnectionError: java.io.IOException: No authentication challenges found")) {

						// This exact NoConnectionError text is treated like a 401 and starts the
						// same token path.
						String clintSecret = (MobileLifeApplication
								.getInstance().getSpUtil()).getClintSecret();
						// 401
						RequestMsg requestMsg = new RequestMsg(
								1,
								1,
								requestCode, url, headers, body, tag,
								dismissProgress);
						if (!StringUtil.isEmpty(clintSecret)) { // clintSecret非空
							// getToken
							RequestNetUtil.getToken(listener, requestMsg,
									priority);
						} else {
							// ding
							RequestNetUtil.ding(listener, requestMsg, priority);
						}

					}
				} else {
					message.setError("unknown net err");
				}
				// Unlike the 401 branch, this callback fires even when a token request was just
				// started, so the caller also gets a failure message.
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
