/*
 * Gives the network request helpers, the result forwarding and the two loading dialogs of
 * BaseNetWorkActivity to activities built on BaseActivitySwipe. Each helper picks String or
 * JSONObject and GET or POST, and fills in an empty map where headers or parameters are left out.
 * It then calls RequestNetUtil with TAG as the flag, HIGH priority and the boolean from
 * showProgressDialog2. onNetworkCallBack hands each response to the abstract networkCallBack.
 * onDestroy cancels requests tagged TAG in the shared queue and closes both dialogs before the
 * superclass tears down. Here shapeLoadingDialog is public.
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

/**
 * @ClassName: BaseNetWorkActivitySwipe
 * @Description: 继承BaseActivitySwipe，具有手势操作和框架方法。
 */
public abstract class BaseNetWorkActivitySwipe extends BaseActivitySwipe implements
        NetWorkCallBackListener {
    /**
     * Request codes 1 to 8 that subclasses can pass to the request helpers.
     */
    protected final static int REQUEST_CODE_NET_1 = 1;
    protected final static int REQUEST_CODE_NET_2 = 2;
    protected final static int REQUEST_CODE_NET_3 = 3;
    protected final static int REQUEST_CODE_NET_4 = 4;
    protected final static int REQUEST_CODE_NET_5 = 5;
    protected final static int REQUEST_CODE_NET_6 = 6;
    protected final static int REQUEST_CODE_NET_7 = 7;
    protected final static int REQUEST_CODE_NET_8 = 8;
    /**
     * Both dialogs start null and are built on first show, then reused for later calls.
     */
    protected MaterialProgressDialog mProgressDialog;
    public ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onNetworkCallBack(NetMessage netMessage) {
        // Every response is forwarded unchanged to the subclass.
        networkCallBack(netMessage);
    }

    protected abstract void networkCallBack(NetMessage netMessage);

    protected void requestStringPostMsg(int requestCode, String url, Map<String, String> headers,
                                        Map<String, String> params, String loadingMsg) {
        doStringPostMsg(requestCode, url, headers, params, loadingMsg, TAG);
    }

    protected void requestStringPostMsg(int requestCode, String url, Map<String, String> params,
                                        String loadingMsg) {
        // Leaving headers out sends a new empty map rather than null.
        doStringPostMsg(requestCode, url, new HashMap<String, String>(), params, loadingMsg, TAG);
    }

    private void doStringPostMsg(int requestCode, String url, Map<String, String> headers,
                                 Map<String, String> params, String loadingMsg, String flag) {
        // The dialog is shown before RequestNetUtil is called, and whether it was shown goes along
        // as the argument after flag.
        RequestNetUtil.requestPostMsg(this, requestCode, url, headers, params, flag,
                showProgressDialog2(loadingMsg), Request.Priority.HIGH);
    }

    protected void requestStringGetMsg(int requestCode, String url, String loadingMsg) {
        doStringGetMsg(requestCode, url, new HashMap<String, String>(), loadingMsg, TAG);
    }

    protected void requestStringGetMsg(int requestCode, String url, Map<String, String> params,
                                       String loadingMsg) {
        doStringGetMsg(requestCode, url, params, loadingMsg, TAG);
    }

    private void doStringGetMsg(int requestCode, String url, Map<String, String> params,
                                String loadingMsg, String flag) {
        RequestNetUtil.requestGetMsg(this, requestCode, url, params, flag,
                showProgressDialog2(loadingMsg), Request.Priority.HIGH);
    }

    private void doJSONObjectGetMsg(int requestCode, String url, Map<String, String> params,
                                    String loadingMsg, String flag) {
        RequestNetUtil.requestJSONObjectGetMsg(this, requestCode, url, params, flag,
                showProgressDialog2(loadingMsg), Request.Priority.HIGH);
    }

    protected void requestJSONObjectGetMsg(int requestCode, String url, String loadingMsg) {
        doJSONObjectGetMsg(requestCode, url, new HashMap<String, String>(), loadingMsg, TAG);
    }

    protected void requestJSONObjectGetMsg(int requestCode, String url, Map<String, String> params,
                                           String loadingMsg) {
        doJSONObjectGetMsg(requestCode, url, params, loadingMsg, TAG);
    }

    private void doJSONObjectPostMsg(int requestCode, String url, Map<String, String> headers,
                                     JSONObject jsonObj, String loadingMsg, String flag) {
        RequestNetUtil.requestJSONObjectPostMsg(this, requestCode, url, headers, jsonObj, flag,
                showProgressDialog2(loadingMsg), Request.Priority.HIGH);
    }

    protected void requestJSONObjectPostMsg(int requestCode, String url,
                                            Map<String, String> headers, JSONObject jsonObj, String loadingMsg) {
        doJSONObjectPostMsg(requestCode, url, headers, jsonObj, loadingMsg, TAG);
    }

    protected void requestJSONObjectPostMsg(int requestCode, String url, JSONObject jsonObj,
                                            String loadingMsg) {
        // Same as the four-argument form above, with an empty header map.
        doJSONObjectPostMsg(requestCode, url, new HashMap<String, String>(), jsonObj, loadingMsg,
                TAG);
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
        // Cancels queued requests carrying TAG, then closes both dialogs, all before
        // super.onDestroy runs.
        MobileLifeApplication.getRequestQueue().cancelAll(TAG);
        dismissProgressDialog();
        dismissProgressDialog2();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 显示等待框
     *
     * @param loadingMsg
     */
    public void showProgressDialog(String loadingMsg) {
        // Built once with setCancelable(false) so the back key does not close it; later calls just
        // show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        } else {
            mProgressDialog.show();
        }
    }

    /**
     * 显示等待框
     *
     * @param loadingMsg
     */
    public boolean showProgressDialog2(String loadingMsg) {
        // A null or empty message shows nothing and returns false. The loading text is applied
        // on every call, so later calls show their own message.
        if (loadingMsg != null && !"".equals(loadingMsg)) {
            if (shapeLoadingDialog == null) {
                shapeLoadingDialog = new ShapeLoadingDialog(mContext);
                shapeLoadingDialog.setLoadingText(loadingMsg);
                shapeLoadingDialog.setCanceledOnTouchOutside(false);
                shapeLoadingDialog.show();
            } else {
                shapeLoadingDialog.setLoadingText(loadingMsg);
                shapeLoadingDialog.show();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取消等待框
     *
     * @return
     */
    public boolean dismissProgressDialog() {
        // True only when a showing dialog was dismissed; never created or already hidden gives
        // false.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * 取消等待框
     *
     * @return
     */
    public boolean dismissProgressDialog2() {
        // Checks visibility through getDialog() and returns true only when a showing dialog was
        // dismissed.
        if (shapeLoadingDialog != null && shapeLoadingDialog.getDialog().isShowing()) {
            shapeLoadingDialog.dismiss();
            return true;
        }
        return false;
    }
}
