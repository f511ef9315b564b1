/*
 * Gives fragments a shared way to send string and JSONObject GET and POST requests and to show a
 * loading dialog while they run. Each request overload supplies an empty header or parameter map
 * where the caller gives none and forwards to a private helper. That helper first calls
 * showProgressDialog2, then calls RequestNetUtil with this fragment as listener, TAG as request
 * tag, HIGH priority and the dialog result. Results return through onNetworkCallBack and go
 * straight to the subclass's networkCallBack. onDestroy cancels queued requests tagged with TAG,
 * and both dialogs are created lazily on first show and reused afterwards.
 */
package com.selvolin.mobilelife.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.util.RequestNetUtil;
import com.selvolin.mobilelife.widget.progressdialog.MaterialProgressDialog;
import com.mingle.widget.ShapeLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 具有网络请求的fragment的基类
 */
public abstract class BaseNetWorkFragment extends BaseRetainFragment implements NetWorkCallBackListener {

	protected View view;

	/** 进度条 */
	protected MaterialProgressDialog mProgressDialog;
	/** 正在加载 **/
	protected ShapeLoadingDialog shapeLoadingDialog;

	/** 网络请求消息的返回 ,所有的网络请求结果 */
	@Override
	public void onNetworkCallBack(NetMessage netmessage) {
		// Every result delivered through the listener interface is passed on unchanged, so
		// subclasses handle all responses in one place.
		networkCallBack(netmessage);
	}
	/**
	 * Implemented by each subclass to react to the results of the requests it started.
	 */
	protected abstract void networkCallBack(NetMessage netmessage);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onHiddenChanged(boolean hidden){
		super.onHiddenChanged(hidden);
	}

	/** post请求网络 */
	protected void stringRequestPostMsg(int requestCode, String url,
			Map<String, String> headers,Map<String,String> params,String dialogTip) {
		// Headers and params are forwarded as given; dialogTip alone decides whether the loading
		// dialog opens.
		dopostMsg(requestCode, url, headers,params,dialogTip,TAG);
	}

	/** post请求网络 */
	protected void stringRequestPostMsg(int requestCode, String url,
										Map<String, String> params, String dialogTip) {
		// Callers without headers get a new empty map, so the helper never receives null for it
		// here.
		Map<String,String>headers=new HashMap<>();
		dopostMsg(requestCode, url, headers, params,dialogTip,TAG);
	}

	/** post请求网络 */
	private void dopostMsg(int requestCode, String url,
			Map<String, String> headers,Map<String,String> params, String dialogTip,String tag) {
		// showProgressDialog2 runs before RequestNetUtil is called, and its result goes along as
		// the flag: true only when dialogTip was non-empty and the dialog was shown.
		RequestNetUtil.requestPostMsg(this, requestCode, url, headers,params, tag,showProgressDialog2(dialogTip),Request.Priority.HIGH);
	}


	/** get请求网络 */
	protected void stringRequestGetMsg(int requestCode, String url, String dialogTip) {
		// A new empty map is sent as the query parameters.
		doGetMsg(requestCode, url,new HashMap<String,String>(),dialogTip,TAG);
	}

	/** get请求网络 */
	private void doGetMsg(int requestCode, String url,Map<String,String> params, String dialogTip,String tag) {
		// Same path as the POST helper: the dialog opens first, then the request goes out with
		// HIGH priority and TAG.
		RequestNetUtil.requestGetMsg(this, requestCode, url, params, tag,showProgressDialog2(dialogTip), Request.Priority.HIGH);
	}

	/** get请求网络 */
	protected void stringRequestGetMsg(int requestCode, String url, Map<String,String> params, String dialogTip) {
		doGetMsg(requestCode, url,params,dialogTip,TAG);
	}
	/** get请求网络返回JSONObject */
	private void doJSONObjectGetMsg(int requestCode, String url,Map<String, String> headers, String dialogTip,String tag) {
		// The map passed here is headers, not query parameters, unlike the string GET helper.
		RequestNetUtil.requestJSONObjectGetMsg(this, requestCode, url, headers, tag, showProgressDialog2(dialogTip), Request.Priority.HIGH);
	}
	/** get请求网络返回JSONObject */
	protected void requestJSONObjectGetMsg(int requestCode, String url, String dialogTip) {
		// Empty header map for callers that send none.
		doJSONObjectGetMsg(requestCode, url,new HashMap<String,String>(), dialogTip,TAG);
	}
	/** get请求网络返回JSONObject */
	protected void requestJSONObjectGetMsg(int requestCode, String url,Map<String, String> headers, String dialogTip) {
		doJSONObjectGetMsg(requestCode, url,headers, dialogTip,TAG);
	}
	/** post请求网络返回JSONObject */
	private void doJSONObjectPostMsg(int requestCode, String url,Map<String, String> headers,JSONObject jsonObject, String dialogTip,String tag) {
		// The JSON body is handed to RequestNetUtil as given, together with the dialog flag from
		// showProgressDialog2.
		RequestNetUtil.requestJSONObjectPostMsg(this,requestCode, url,headers, jsonObject,tag, showProgressDialog2(dialogTip), Request.Priority.HIGH);
	}
	/** post请求网络返回JSONObject */
	protected void requestJSONObjectPostMsg(int requestCode, String url,Map<String, String> headers,JSONObject jsonObject, String dialogTip) {
		doJSONObjectPostMsg(requestCode, url, headers,jsonObject, dialogTip,TAG);
	}
	/** post请求网络返回JSONObject */
	protected void requestJSONObjectPostMsg(int requestCode, String url,JSONObject jsonObject, String dialogTip) {
		// Empty header map for callers that send only a body.
		doJSONObjectPostMsg(requestCode, url, new HashMap<String,String>(),jsonObject, dialogTip,TAG);
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Cancels every request in the application queue tagged with TAG, the tag all helpers here
		// pass to RequestNetUtil. Because BaseRetainFragment retains the instance, Android does
		// not call onDestroy on a configuration change, so requests in flight survive a rotation.
		MobileLifeApplication.getRequestQueue().cancelAll(TAG);
		super.onDestroy();
	}

	/** 对话框 */
	public void showProgressDialog(String dialogTip) {
		// The dialog is built once and reused. dialogTip sets the title on every call.
		if (mProgressDialog == null) {
			mProgressDialog = new MaterialProgressDialog(mContext);
			// Non-cancelable, so it stays up until dismissProgressDialog closes it.
			mProgressDialog.setCancelable(false);
			mProgressDialog.setTitle(dialogTip);
			mProgressDialog.show();
		} else {
			mProgressDialog.setTitle(dialogTip);
			mProgressDialog.show();
		}
	}

	/**
	 * Returns true only when it closed a showing dialog; false when none was built yet or it was
	 * already hidden.
	 */
	public boolean dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
			return true;
		}
		return false;
	}

	/** 对话框 */
	public boolean showProgressDialog2(String dialogTip) {
		// A null or empty tip means no dialog: the method returns false and leaves any existing
		// dialog as it is. Example: "" gives false, "Loading" gives true and shows the dialog.
		if (dialogTip == null||"".equals(dialogTip)) {
			return false;
		} else {
			if (shapeLoadingDialog == null) {
				shapeLoadingDialog = new ShapeLoadingDialog(mContext);
				// The text is applied on creation and again on every later call.
				shapeLoadingDialog.setLoadingText(dialogTip);
				// Touches outside the dialog do not close it; it stays until
				// dismissProgressDialog2.
				shapeLoadingDialog.setCanceledOnTouchOutside(false);
				shapeLoadingDialog.show();
			} else {
				shapeLoadingDialog.setLoadingText(dialogTip);
				shapeLoadingDialog.show();
			}
		}
		// Reached only after the dialog has been shown.
		return true;
	}

	/**
	 * Checks the wrapped dialog's showing state, so a second call after a dismiss returns false.
	 */
	public boolean dismissProgressDialog2() {
		if (shapeLoadingDialog != null
				&& shapeLoadingDialog.getDialog().isShowing()) {
			shapeLoadingDialog.dismiss();
			return true;
		}
		return false;
	}



	/**
	 * Codes 1 to 21 that subclasses pass as requestCode; each value is distinct, so different
	 * constants mean different codes.
	 */
	protected  static final int REQUEST_CODE_NET_1 = 1;
	protected  static final int REQUEST_CODE_NET_2 = 2;
	protected  static final int REQUEST_CODE_NET_3 = 3;
	protected  static final int REQUEST_CODE_NET_4 = 4;
	protected  static final int REQUEST_CODE_NET_5 = 5;
	protected  static final int REQUEST_CODE_NET_6 = 6;
	protected  static final int REQUEST_CODE_NET_7 = 7;
	protected  static final int REQUEST_CODE_NET_8 = 8;
	protected  static final int REQUEST_CODE_NET_9 = 9;
	protected  static final int REQUEST_CODE_NET_10 = 10;
	protected  static final int REQUEST_CODE_NET_11 = 11;
	protected  static final int REQUEST_CODE_NET_12 = 12;
	protected  static final int REQUEST_CODE_NET_13 = 13;
	protected  static final int REQUEST_CODE_NET_14 = 14;
	protected  static final int REQUEST_CODE_NET_15 = 15;
	protected  static final int REQUEST_CODE_NET_16 = 16;
	protected  static final int REQUEST_CODE_NET_17 = 17;
	protected  static final int REQUEST_CODE_NET_18 = 18;
	protected  static final int REQUEST_CODE_NET_19 = 19;
	protected  static final int REQUEST_CODE_NET_20 = 20;
	protected  static final int REQUEST_CODE_NET_21 = 21;
}
