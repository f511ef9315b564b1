/*
 * Gives services the same request helpers as the UI bases, without any dialog. Every request goes
 * to RequestNetUtil with this service as listener, TAG as tag, false as the dialog flag and NORMAL
 * priority, where the activity and fragment bases use HIGH. TAG comes from BaseService and is the
 * subclass's simple class name. Overloads that lack headers or parameters supply an empty map, and
 * results come back through onNetworkCallBack to the subclass's networkCallBack.
 */
package com.selvolin.mobilelife.ui.base;

import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.util.RequestNetUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseNetWorkService extends BaseService implements NetWorkCallBackListener {

	/** 网络请求消息的返回 ,所有的网络请求结果 */
	@Override
	public void onNetworkCallBack(@NonNull NetMessage netmessage) {
		// Forwards every result unchanged to the subclass.
		networkCallBack(netmessage);
	}
	protected abstract void networkCallBack(NetMessage netmessage);

	/** post请求网络 */
	protected void stringRequestPostMsg(int requestCode, String url,
			Map<String, String> headers,Map<String,String> params) {
		// Headers and params are passed on as given.
		dopostMsg(requestCode, url, headers,params,TAG);
	}

	protected void stringRequestPostMsg(int requestCode, String url,
										Map<String, String> params) {
		// A new empty header map, so the helper always receives a map.
		dopostMsg(requestCode, url, new HashMap<String,String>(), params,TAG);
	}

	/** post请求网络 */
	private void dopostMsg(int requestCode, String url,
			Map<String, String> headers,Map<String,String> params, String tag) {
		// NORMAL priority and false for the dialog flag, since a service shows no dialog.
		RequestNetUtil.requestPostMsg(this, requestCode, url, headers,params, tag,false,Request.Priority.NORMAL);
	}


	/** get请求网络 */
	private void doGetMsg(int requestCode, String url,Map<String,String> params, String tag) {
		// Same tag, flag and priority as the POST helper.
		RequestNetUtil.requestGetMsg(this, requestCode, url, params, tag,false,Request.Priority.NORMAL);
	}

	/** get请求网络 */
	protected void stringRequestGetMsg(int requestCode, String url) {
		// An empty map is sent as the query parameters.
		doGetMsg(requestCode, url, new HashMap<String,String>(),TAG);
	}

	/** get请求网络 */
	protected void stringRequestGetMsg(int requestCode, String url,
			Map<String,String> params) {
		doGetMsg(requestCode, url,params, TAG);
	}

	/** get请求网络返回JSONObject */
	private void doJSONObjectGetMsg(int requestCode, String url,Map<String, String> headers, String tag) {
		// The map here is headers, not query parameters.
		RequestNetUtil.requestJSONObjectGetMsg(this, requestCode, url, headers, tag,false,Request.Priority.NORMAL);
	}

	/** get请求网络返回JSONObject */
	protected void requestJSONObjectGetMsg(int requestCode, String url) {
		// Empty header map for callers without headers.
		doJSONObjectGetMsg(requestCode, url, new HashMap<String,String>(), TAG);
	}

	/** get请求网络返回JSONObject */
	protected void requestJSONObjectGetMsg(int requestCode, String url,Map<String, String> headers) {
		doJSONObjectGetMsg(requestCode, url, headers, TAG);
	}

	/** post请求网络返回JSONObject */
	private void doJSONObjectPostMsg(int requestCode, String url,Map<String, String> headers,JSONObject jsonObject, String tag) {
		// The JSON body is passed on as given.
		RequestNetUtil.requestJSONObjectPostMsg(this, requestCode, url, headers,jsonObject, tag,false, Request.Priority.NORMAL);
	}

	/** post请求网络返回JSONObject */
	protected void requestJSONObjectPostMsg(int requestCode, String url,Map<String, String> headers,JSONObject jsonObject) {
		doJSONObjectPostMsg(requestCode, url, headers,jsonObject, TAG);
	}

	/** post请求网络返回JSONObject */
	protected void requestJSONObjectPostMsg(int requestCode, String url,JSONObject jsonObject) {
		// Empty header map for callers that send only a body.
		doJSONObjectPostMsg(requestCode, url, new HashMap<String,String>(),jsonObject, TAG);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// TODO: Return the communication channel to the service.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * Codes 1 to 8 that subclasses pass as requestCode; each value is distinct.
	 */
	protected  static final int REQUEST_CODE_NET_1 = 1;
	protected  static final int REQUEST_CODE_NET_2 = 2;
	protected  static final int REQUEST_CODE_NET_3 = 3;
	protected  static final int REQUEST_CODE_NET_4 = 4;
	protected  static final int REQUEST_CODE_NET_5 = 5;
	protected  static final int REQUEST_CODE_NET_6 = 6;
	protected  static final int REQUEST_CODE_NET_7 = 7;
	protected  static final int REQUEST_CODE_NET_8 = 8;
}
