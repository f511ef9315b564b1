/*
 * Gives fragment activities the same request helpers as the fragment base, but no request opens a
 * dialog: every helper passes false as the dialog flag, with HIGH priority. Each overload fills in
 * an empty header or parameter map where needed and forwards to a private helper that calls
 * RequestNetUtil with this activity as listener and TAG as tag. Results come back through
 * onNetworkCallBack and go to the subclass's networkCallBack. The two dialogs appear only when a
 * subclass calls showProgressDialog or showProgressDialog2 itself. onDestroy cancels TAG-tagged
 * requests and closes both dialogs before the superclass runs its own teardown.
 */
package com.selvolin.mobilelife.ui.base;

import android.os.Bundle;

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

public abstract class BaseNetWorkFragmentActivity extends BaseFragmentActivity
        implements NetWorkCallBackListener {

    /**
     * 进度条
     */
    protected MaterialProgressDialog mProgressDialog;

    /**
     * 正在加载
     **/
    protected ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 网络请求消息的返回 ,所有的网络请求结果
     */
    @Override
    public void onNetworkCallBack(NetMessage netmessage) {
        // All results are forwarded unchanged to the subclass.
        networkCallBack(netmessage);
    }

    /**
     * Subclasses handle every response here, telling requests apart by what they sent.
     */
    protected abstract void networkCallBack(NetMessage netmessage);

    /**
     * post请求网络
     */
    protected void stringRequestPostMsg(int requestCode, String url,
                                        Map<String, String> headers,Map<String,String> params) {
        // Headers and params go to the helper as given.
        dopostMsg(requestCode, url, headers,params, TAG);
    }

    protected void stringRequestPostMsg(int requestCode, String url,
                                        Map<String, String> params) {
        // A fresh empty header map, so the helper always gets a map.
        Map<String,String> headers=new HashMap<String,String>();
        dopostMsg(requestCode, url, headers,params, TAG);
    }

    /**
     * post请求网络
     */
    private void dopostMsg(int requestCode, String url,
                           Map<String, String> headers,Map<String,String> params, String tag) {
        // The dialog flag is always false here, unlike the fragment base, which passes the result
        // of showProgressDialog2.
        RequestNetUtil.requestPostMsg(this, requestCode, url, headers,params, tag,
                false, Request.Priority.HIGH);
    }

    /**
     * get请求网络
     */
    protected void stringRequestGetMsg(int requestCode, String url) {
        // No query parameters: an empty map is sent.
        doGetMsg(requestCode, url,new HashMap<String,String>(), TAG);
    }

    /**
     * get请求网络
     */
    private void doGetMsg(int requestCode, String url,Map<String,String> params, String tag) {
        // Same TAG and HIGH priority as the POST helper, so onDestroy can cancel GETs too.
        RequestNetUtil.requestGetMsg(this, requestCode, url, params, tag,false,
                Request.Priority.HIGH);
    }

    /**
     * get请求网络
     */
    protected void stringRequestGetMsg(int requestCode, String url, Map<String,String> params) {
        doGetMsg(requestCode, url,params, TAG);
    }

    /**
     * get请求网络返回JSONObject
     */
    private void doJSONObjectGetMsg(int requestCode, String url,Map<String, String> headers, String tag) {
        // The map here carries headers, not query parameters.
        RequestNetUtil.requestJSONObjectGetMsg(this, requestCode, url, headers,tag,
                false, Request.Priority.HIGH);
    }

    /**
     * get请求网络返回JSONObject
     */
    protected void requestJSONObjectGetMsg(int requestCode, String url) {
        // Empty header map for callers without headers.
        doJSONObjectGetMsg(requestCode, url, new HashMap<String,String>(),TAG);
    }

    /**
     * get请求网络返回JSONObject
     */
    protected void requestJSONObjectGetMsg(int requestCode, String url,
                                           Map<String, String> headers) {
        doJSONObjectGetMsg(requestCode, url, headers,TAG);
    }

    /**
     * post请求网络返回JSONObject
     */
    private void doJSONObjectPostMsg(int requestCode, String url,Map<String, String> headers, JSONObject jsonObject,
                                     String tag) {
        // The JSON body is passed on as given, with false as the dialog flag.
        RequestNetUtil.requestJSONObjectPostMsg(this, requestCode, url, headers,jsonObject, tag,false,
                Request.Priority.HIGH);
    }

    /**
     * post请求网络返回JSONObject
     */
    protected void requestJSONObjectPostMsg(int requestCode, String url,Map<String, String> headers,
                                            JSONObject jsonObject) {
        doJSONObjectPostMsg(requestCode, url, headers,jsonObject, TAG);
    }
    /**
     * post请求网络返回JSONObject
     */
    protected void requestJSONObjectPostMsg(int requestCode, String url,
                                            JSONObject jsonObject) {
        // Empty header map for callers that send only a body.
        doJSONObjectPostMsg(requestCode, url,new HashMap<String,String>(), jsonObject,TAG);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged with TAG, the tag every helper here uses.
        MobileLifeApplication.getRequestQueue().cancelAll(TAG);
        // Closing both dialogs before super.onDestroy keeps them from outliving the activity's
        // window; each call is a no-op when its dialog is absent or hidden.
        dismissProgressDialog();
        dismissProgressDialog2();
        super.onDestroy();
    }

    /**
     * 对话框 其他同上
     */
    public void showProgressDialog(String dialogTip) {
        // Builds the dialog on first use and shows the same instance on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialProgressDialog(mContext);
            // Non-cancelable, so only dismissProgressDialog closes it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        } else {
            mProgressDialog.show();
        }
    }

    /**
     * 隐藏对话框
     */
    public boolean dismissProgressDialog() {
        // True only when a showing dialog was closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            return true;
        }

        return false;
    }

    /**
     * 隐藏对话框
     */
    public boolean dismissProgressDialog2() {
        // Uses the wrapped dialog's showing state; returns false if it was never built or is
        // already hidden.
        if (shapeLoadingDialog != null
                && shapeLoadingDialog.getDialog().isShowing()) {
            shapeLoadingDialog.dismiss();
            return true;
        }

        return false;
    }

    /**
     * 对话框 其他同上
     */
    public boolean showProgressDialog2(String dialogTip) {
        // A null or empty tip shows nothing and returns false. The text is set on every call.
        if (dialogTip == null || "".equals(dialogTip)) {
            // Nothing is shown, and an existing dialog is left untouched.
            return false;
        } else {
            if (shapeLoadingDialog == null) {
                shapeLoadingDialog = new ShapeLoadingDialog(mContext);
                shapeLoadingDialog.setLoadingText(dialogTip);
                // Outside touches do not close it; only dismissProgressDialog2 does.
                shapeLoadingDialog.setCanceledOnTouchOutside(false);
                shapeLoadingDialog.show();
            } else {
                shapeLoadingDialog.setLoadingText(dialogTip);
                shapeLoadingDialog.show();
            }
        }
        // Reached only after the dialog was shown, so true always means it is on screen.
        return true;
    }

    /**
     * Codes 1 to 8, distinct values subclasses pass as requestCode to tell their requests apart.
     */
    protected static final int REQUEST_CODE_NET_1 = 1;
    protected static final int REQUEST_CODE_NET_2 = 2;
    protected static final int REQUEST_CODE_NET_3 = 3;
    protected static final int REQUEST_CODE_NET_4 = 4;
    protected static final int REQUEST_CODE_NET_5 = 5;
    protected static final int REQUEST_CODE_NET_6 = 6;
    protected static final int REQUEST_CODE_NET_7 = 7;
    protected static final int REQUEST_CODE_NET_8 = 8;
}
