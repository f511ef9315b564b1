/*
 * Shows the user agreement web page in a WebView. onCreate sets the layout and title and finds the
 * WebView. initWebView then shows a loading dialog, attaches AgreementChromeClient, starts loading
 * the page, and applies scroll, focus, zoom, viewport, JavaScript and no-cache settings. mHandler
 * is an AgreementHandler built with this activity. onDestroy dismisses the loading dialog, and
 * network callbacks handle no request codes.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.widget.progressdialog.MaterialProgressDialog;
import com.mingle.widget.ShapeLoadingDialog;

public class AgreementActivity extends BaseNetWorkActivitySwipe {
    private WebView mWebview;
    private Dialog lDialog;
    ShapeLoadingDialog shapeLoadingDialog;

    private String url = "https://mobile.example/apps/userAgreement.html";
    MaterialProgressDialog dialog;
    private final int START_PROGRESS = 1000;
    private Handler mHandler = new AgreementHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        initTitleBarWithStringBtn("用户协议", null);
        // The WebView is looked up here, before initWebView, because that method uses it
        // immediately.
        mWebview = (WebView) findViewById(R.id.webview);
        initWebView();
    }

    private void initWebView() {
        shapeLoadingDialog = new ShapeLoadingDialog(mContext);
        shapeLoadingDialog.setLoadingText("加载中...");
        shapeLoadingDialog.show();
        // The chrome client is attached before loadUrl, so it is in place from the start of the
        // load.
        mWebview.setWebChromeClient(new AgreementChromeClient(this));
        mWebview.loadUrl(url);
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebview.requestFocus();
        WebSettings settings = mWebview.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initWebView ran. Dismissing first keeps the
        // dialog window from outliving the activity.
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        int code = message.getRequestCode();
        switch (code) {

            default:
                break;
        }
    }
}
