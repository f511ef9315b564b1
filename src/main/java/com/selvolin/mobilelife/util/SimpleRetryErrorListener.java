/*
 * On a 401, the failed call's code, URL, headers, tag and progress flag are repacked into a
 * RequestMsg and sent to RequestNetUtil. getToken is used when the stored client secret is
 * non-empty, and ding otherwise. Every other failure marks the shared NetMessage as failed and
 * calls onNetworkCallBack, then dismisses the progress dialog when showProgress is set.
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

/**
 * Same handling as RetryErrorListener, but for requests sent with headers and no form params.
 */
final class SimpleRetryErrorListener implements Response.ErrorListener {
	final int requestCode;
	final String url;
	final Map headers;
	final String tag;
	final boolean showProgress;
	final NetWorkCallBackListener listener;
	final Request.Priority priority;
	final NetMessage message;

	SimpleRetryErrorListener(int requestCode, String url, Map headers, String tag,
			boolean showProgress, NetWorkCallBackListener listener,
			Request.Priority priority, NetMessage message) {
		this.requestCode = requestCode;
		this.url = url;
		this.headers = headers;
		this.tag = tag;
		this.showProgress = showProgress;
		this.listener = listener;
		this.priority = priority;
		this.message = message;
	}

	public void onErrorResponse(VolleyError volleyError) {
		if ((volleyError != null) && (volleyError.networkResponse != null)) {
			// Only 401 takes the token path; every other status is reported to the listener.
			if (volleyError.networkResponse.statusCode == 401) {
				String clintSecret = MobileLifeApplication.getInstance()
						.getSpUtil().getClintSecret();

				// This rebuild carries no params, and uses the flag values 1, 0.
				RequestMsg msg = new RequestMsg(1, 0, requestCode, url, headers,
						tag, showProgress);
				// The client secret is read from the app's SpUtil on each 401, not cached in this
				// listener.
				if (!StringUtil.isEmpty(clintSecret))// 客户令牌存在
					RequestNetUtil.getToken(listener, msg, priority);
				else
					RequestNetUtil.ding(listener, msg, priority);

				// The listener is not called here, so for a 401 it hears only from what
				// RequestNetUtil does next.
				return;
			}

			message.setOk(false);
			// A 500, for example, is delivered with netCode 500 and Volley's message text.
			message.setNetCode(volleyError.networkResponse.statusCode);
			message.setError(volleyError.getMessage());
			listener.onNetworkCallBack(message);

			// Dismissal follows the callback. The swipe activity is checked first, and other
			// listener types get no dismiss call.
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
			// With no HTTP response, netCode stays unchanged. The error text comes from the
			// VolleyError, or from a fixed fallback when it is null.
			message.setOk(false);
			if (volleyError != null)
				message.setError(volleyError.toString());
			else {
				message.setError("unknown net err");
			}

			listener.onNetworkCallBack(message);
			if (showProgress)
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
