/*
 * Does the same job as the general request helpers for callers that use
 * UPlusNetWorkCallBackListener. Each method wraps the request code in a new NetMessageUPlus,
 * builds a Volley request with a matching success and error listener, tags it and adds it to the
 * application-wide queue. Unlike the general helper there is no progress flag, and each error
 * listener gets only the message and the callback, not the request arguments. Results arrive later
 * through the listeners; every method returns as soon as its request is queued.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request.Method;
import com.android.volley.Request.Priority;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessageUPlus;

import java.util.Map;

import org.json.JSONObject;

/**
 * Volley框架网络请求工具类
 */

public class RequestNetUtilForUPlus {
    private static final String TAG = RequestNetUtilForUPlus.class
            .getSimpleName().toString();

	/**
	 * 通用 get请求方式
	 * 
	 * @param requestCode
	 * @param BASE_URL
	 * @param params
	 * @param requestQueueTag
	 * @param mCallBack
	 * @param priority
	 */
	public static void requestGetMsg(
			UPlusNetWorkCallBackListener mCallBack, int requestCode,
			final String BASE_URL, final Map<String, String> params,
			final String requestQueueTag, Priority priority) {
		// One NetMessageUPlus per call keeps the request code together with this request's reply.
		final NetMessageUPlus mNetMessage = new NetMessageUPlus();
		mNetMessage.setRequestCode(requestCode);
		// The reply is handled as a plain string; the success and error listeners share
		// mNetMessage and mCallBack.
		final StringRequest Request = new PriorityStringRequest(
                Method.GET, BASE_URL,
                new UPlusStringResponseListener(mNetMessage, mCallBack),
                new UPlusErrorHandler(mNetMessage, mCallBack), priority);
		// Requests with the same tag can be cancelled together through RequestQueue.cancelAll.
		Request.setTag(requestQueueTag);
        MobileLifeApplication.getRequestQueue().add(Request);
	}

	/**
	 * 通用post请求方式
	 */
	public static void requestPostMsg(
			UPlusNetWorkCallBackListener mCallBack, int requestCode,
			final String BASE_URL, final Map<String, String> headParams,
			final Map<String, String> params, final String requestQueueTag,
			Priority priority) {
		final NetMessageUPlus mNetMessage = new NetMessageUPlus();
		mNetMessage.setRequestCode(requestCode);
		// The header map, the body map and the priority all go to the request; the error listener
		// type differs from the one the GET variant uses.
		final StringRequest Request = new HeaderParamStringRequest(
                Method.POST, BASE_URL,
                new UPlusStringResponseListener(mNetMessage, mCallBack),
                new UPlusStringErrorListener(mNetMessage, mCallBack),
                headParams, params, priority);
		Request.setTag(requestQueueTag);
        MobileLifeApplication.getRequestQueue().add(Request);
	}

	/**
	 * 通用get请求,OBJECT结构返回
	 * 
	 * @param requestCode
	 * @param BASE_URL
	 * @param headParams
	 * @param requestQueueTag
	 * @param mCallBack
	 * @param priority
	 */

	public static void requestJSONObjectGetMsg(
			UPlusNetWorkCallBackListener mCallBack, int requestCode,
			final String BASE_URL, final Map<String, String> headParams,
			final String requestQueueTag, Priority priority) {
		final NetMessageUPlus mNetMessage = new NetMessageUPlus();
		mNetMessage.setRequestCode(requestCode);
		// The reply is handled as a JSON object; only the headers and the priority are passed,
		// with no body argument.
		final JsonObjectRequest llRequest = new HeaderJsonObjectRequest(
                Method.GET, BASE_URL,
                new UPlusJsonResponseListener2(mNetMessage, mCallBack),
                new UPlusJsonErrorListener(mNetMessage, mCallBack), headParams,
                priority);
		llRequest.setTag(requestQueueTag);
        MobileLifeApplication.getRequestQueue().add(llRequest);
	}


	/**
	 * 通用 post请求方式(json string形式)，专门用于 login
	 * 
	 * @param requestCode
	 * @param BASE_URL
	 * @param headParams
	 * @param bodyParams
	 * @param requestQueueTag
	 * @param mCallBack
	 * @param priority
	 */

	public static void requestJSONObjectPostMsgLogin(
			UPlusNetWorkCallBackListener mCallBack, int requestCode,
			final String BASE_URL, final Map<String, String> headParams,
			final JSONObject bodyParams, final String requestQueueTag,
			Priority priority) {
		final NetMessageUPlus mNetMessage = new NetMessageUPlus();
		mNetMessage.setRequestCode(requestCode);

		// Same shape as requestJSONObjectPostMsg but built on AccessTokenJsonObjectRequest with
		// its own success and error listener types, so login replies take a separate path.
		final JsonObjectRequest llRequest = new AccessTokenJsonObjectRequest(
                Method.POST, BASE_URL, bodyParams,
                new UPlusJsonObjectResponseListener(mNetMessage, mCallBack),
                new UPlusErrorListener(mNetMessage, mCallBack), headParams,
                priority);
		llRequest.setTag(requestQueueTag);
        MobileLifeApplication.getRequestQueue().add(llRequest);
	}

	/**
	 * 通用 post请求方式(json string形式)
	 * 
	 * @param requestCode
	 * @param BASE_URL
	 * @param headParams
	 * @param bodyParams
	 * @param requestQueueTag
	 * @param mCallBack
	 * @param priority
	 */

	public static void requestJSONObjectPostMsg(
			UPlusNetWorkCallBackListener mCallBack, int requestCode,
			final String BASE_URL, final Map<String, String> headParams,
			final JSONObject bodyParams, final String requestQueueTag,
			Priority priority) {
		final NetMessageUPlus mNetMessage = new NetMessageUPlus();
		mNetMessage.setRequestCode(requestCode);

		// bodyParams is the JSON body and headParams the headers; this request class and listener
		// pair serve the non-login JSON post here.
		final JsonObjectRequest llRequest = new PrioritizedJsonObjectPostRequest(
                Method.POST, BASE_URL, bodyParams,
                new UPlusJsonResponseListener(mNetMessage, mCallBack),
                new UPlusNetErrorListener(mNetMessage, mCallBack), headParams,
                priority);
		llRequest.setTag(requestQueueTag);
        // Queued like the others; unlike the general helper's JSON post, the URL and body are not
        // logged first.
        MobileLifeApplication.getRequestQueue().add(llRequest);
	}
}
