/*
 * Base fragment for screens that make HTTP calls through RequestNetUtil and show loading dialogs.
 * Each request helper supplies an empty header map where the caller gives none. It then passes
 * this fragment as the NetWorkCallBackListener, the fragment's TAG as the request tag, a fixed
 * false flag and HIGH priority. The listener method onNetworkCallBack hands every message to the
 * subclass's networkCallBack. On destroy, requests tagged with TAG are cancelled in the
 * application's Volley queue. Two loading dialogs, a standard one and a rounded one, are each
 * built on first show and then reused.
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

public abstract class BaseChildNetWorkFragment extends BaseFragment implements
		NetWorkCallBackListener {
	/**
	 * Plain numbered request codes 1 to 21 for subclasses to pass as requestCode to the helpers
	 * below; nothing in this class reads them.
	 */
	protected static final int REQUEST_CODE_NET_1 = 1;
	protected static final int REQUEST_CODE_NET_2 = 2;
	protected static final int REQUEST_CODE_NET_3 = 3;
	protected static final int REQUEST_CODE_NET_4 = 4;
	protected static final int REQUEST_CODE_NET_5 = 5;
	protected static final int REQUEST_CODE_NET_6 = 6;
	protected static final int REQUEST_CODE_NET_7 = 7;
	protected static final int REQUEST_CODE_NET_8 = 8;
	protected static final int REQUEST_CODE_NET_9 = 9;
	protected static final int REQUEST_CODE_NET_10 = 10;
	protected static final int REQUEST_CODE_NET_11 = 11;
	protected static final int REQUEST_CODE_NET_12 = 12;
	protected static final int REQUEST_CODE_NET_13 = 13;
	protected static final int REQUEST_CODE_NET_14 = 14;
	protected static final int REQUEST_CODE_NET_15 = 15;
	protected static final int REQUEST_CODE_NET_16 = 16;
	protected static final int REQUEST_CODE_NET_17 = 17;
	protected static final int REQUEST_CODE_NET_18 = 18;
	protected static final int REQUEST_CODE_NET_19 = 19;
	protected static final int REQUEST_CODE_NET_20 = 20;
	protected static final int REQUEST_CODE_NET_21 = 21;
    /**
     * 标准加载框
     */
    protected MaterialProgressDialog mProgressDialog;
//    圆角加载框
    protected ShapeLoadingDialog shapeLoadingDialog;
	/**
	 * 根view
	 */
	protected View view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}
	
	
	/*
	 * implement: 网络回调触发的方法
	 * 
	 * @see
	 * com.selvolin.mobilelife.dao.NetWorkCallBackListener#onNetworkCallBack
	 * (com.selvolin.mobilelife.domain.NetMessage)
	 */
	@Override
	public void onNetworkCallBack(NetMessage message) {
		// Keeps the listener method fixed and leaves all handling to the abstract networkCallBack,
		// which every concrete subclass must supply.
		networkCallBack(message);
	}

	/*
	 * 网络请求回调：需要子类重写
	 */
	protected abstract void networkCallBack(NetMessage message);

	/* 标准的StringRequest为POST形式 */
	protected void stringRequestPostMsg(final int requestCode, final String url,
			final Map<String, String> headers, Map<String, String> params) {
		// Headers and params go through as given; TAG is added so that onDestroy can cancel the
		// request.
		dopostMsg(requestCode, url, headers, params, TAG);
	}

	/* 标准的StringRequest为POST形式 */
	protected void stringRequestPostMsg(final int requestCode, final String url,
									  Map<String, String> params) {
		Map<String, String> headers = new HashMap<String, String>();
		// The single map goes into the params slot and the headers slot gets an empty map.
		// This matches calling the four-argument overload with empty headers.
		dopostMsg(requestCode, url, headers, params, TAG);
	}

	/* 标准的StringRequest为POST形式 */
	private void dopostMsg(final int requestCode, final String url,
			final Map<String, String> headers, Map<String, String> params,
			String tag) {
		// Both POST overloads end here. The false flag and Request.Priority.HIGH are fixed, so
		// callers cannot change them. Passing this makes the fragment the listener for the reply.
		RequestNetUtil.requestPostMsg(this, requestCode, url, headers, params,
				tag, false, Request.Priority.HIGH);

	}

	/* 标准的StringRequestGET形式 */
	protected void stringRequestGetMsg(final int requestCode, final String url) {
		// This overload sends no custom headers; it passes an empty map rather than null.
		Map<String, String> headers = new HashMap<String, String>();
		doGetMsg(requestCode, url, headers, TAG);

	}

	/* 重载的标准的StringRequestGET形式 */
	private void doGetMsg(final int requestCode, final String url,
			Map<String, String> headers, final String tag) {
		// Shared end point of both GET overloads, with the same fixed false flag and HIGH priority
		// as the POST path.
		RequestNetUtil.requestGetMsg(this, requestCode, url, headers, tag,
				false, Request.Priority.HIGH);

	}

	/* 重载的标准的StringRequestGET形式 */
	protected void stringRequestGetMsg(final int requestCode, final String url,
			Map<String, String> headers) {

		doGetMsg(requestCode, url, headers, TAG);

	}

	/* 重载stringRequestJSONObjectGet形式get */
	private void doJSONObjectGetMsg(final int requestCode, final String url,
			Map<String, String> headers, final String tag) {
		// JSON GET counterpart of doGetMsg; both requestJSONObjectGetMsg overloads end here, the
		// shorter one with an empty header map.
		RequestNetUtil.requestJSONObjectGetMsg(this, requestCode, url, headers,
				tag, false, Request.Priority.HIGH);
	}

	/* 重载stringRequestJSONObjectGet形式get */
	protected void requestJSONObjectGetMsg(final int requestCode,
			final String url) {
		Map<String, String> headers = new HashMap<String, String>();
		doJSONObjectGetMsg(requestCode, url, headers, TAG);
	}

	/* 重载stringRequestJSONObjectGet形式get */
	protected void requestJSONObjectGetMsg(final int requestCode,
			final String url, Map<String, String> headers) {
		doJSONObjectGetMsg(requestCode, url, headers, TAG);
	}

	/* StringRequestJSONObjectPost */
	private void doJSONObjectPostMsg(final int requestCode, final String url,
			Map<String, String> headers, JSONObject jsonObject, final String tag) {
		// Passes the JSONObject on together with headers and TAG; both requestJSONObjectPostMsg
		// overloads end here.
		RequestNetUtil.requestJSONObjectPostMsg(this, requestCode, url,
				headers, jsonObject, tag, false, Request.Priority.HIGH);
	}

	/* 重载StringRequestJSONObjectPost */
	protected void requestJSONObjectPostMsg(final int requestCode,
			final String url, Map<String, String> headers, JSONObject jsonObject) {
		doJSONObjectPostMsg(requestCode, url, headers, jsonObject, TAG);
	}

	/* 重载StringRequestJSONObjectPost */
	protected void requestJSONObjectPostMsg(final int requestCode,
			final String url, JSONObject jsonObject) {
		Map<String, String> headers = new HashMap<String, String>();
		doJSONObjectPostMsg(requestCode, url, headers, jsonObject, TAG);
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
		// Uses Volley's RequestQueue.cancelAll to cancel pending requests tagged with TAG before
		// the base class tears down. TAG is the simple class name, so this covers requests from
		// any instance of the same subclass.
		MobileLifeApplication.getRequestQueue().cancelAll(TAG);
		super.onDestroy();
	}
    /**
     * 显示不可取消的标准加载框
     *
     * @param str
     *  加载框标题
     */
    public void showProgressDialog(String str) {
        // Builds the dialog with mContext, which BaseFragment sets in onCreate, so this must be
        // called after onCreate.
        if(mProgressDialog == null) {
            // The dialog is built once and then reused. The non-cancelable flag is set only on
            // creation; the title is set on every call.
            mProgressDialog = new MaterialProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setTitle(str);
            mProgressDialog.show();
        } else {
            mProgressDialog.setTitle(str);
            mProgressDialog.show();
        }
    }
    /**
     * 关闭标准加载框
     * @return 是否关闭了正在显示的加载框
     */
    public boolean dismissProgressDialog() {
        boolean isShow = false;
        // Returns true only when a dialog exists and is showing. It returns false if the dialog
        // was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            isShow = true;
        }
        return isShow;
    }

    /**
     * 关闭圆角加载框
     * @return 是否关闭了正在显示的加载框
     */
    public boolean dismissProgressDialog2() {
        boolean isShow = false;
        // Same rule as dismissProgressDialog, but for the rounded dialog; its showing state is
        // read from the wrapped dialog.
        if (shapeLoadingDialog != null && shapeLoadingDialog.getDialog().isShowing()) {
            shapeLoadingDialog.dismiss();
            isShow = true;
        }
        return isShow;
    }

    /**
     * 显示圆角加载框，参数是提示文字
     * @return 是否成功显示加载式样框
     */
    public boolean showProgressDialog2(String str) {
        boolean isShow = false;
        // A null or empty text shows nothing and returns false. Any other text shows the dialog
        // and returns true.
        if(str == null || "".equals(str)) {
            return isShow;
        }
        if(shapeLoadingDialog == null) {
            // As with the standard dialog, the dialog is built once and reused. The loading text
            // is set on every call.
            shapeLoadingDialog = new ShapeLoadingDialog(mContext);
            shapeLoadingDialog.setLoadingText(str);
            shapeLoadingDialog.setCanceledOnTouchOutside(false);
            shapeLoadingDialog.show();
        } else {
            shapeLoadingDialog.setLoadingText(str);
            shapeLoadingDialog.show();
        }
        isShow = true;
        return isShow;
    }
}
