/*
 * Shows a fixed about-us web page in a WebView under a titled bar. onCreate sets the layout and
 * title, then initWebView shows a loading dialog, applies zoom, viewport, JavaScript and no-cache
 * settings, attaches the view and chrome clients, and loads the page. onDestroy dismisses the
 * dialog if it was created. Network callbacks are accepted, but every request code falls to the
 * empty default.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.mingle.widget.ShapeLoadingDialog;

public class AboutUsActivity extends BaseNetWorkActivitySwipe {

    private WebView mWebview;
    ShapeLoadingDialog shapeLoadingDialog;
    private String url = "https://mobile.example/apps/aboutUs.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initTitleBarWithStringBtn("关于我们", null);
        initWebView();
    }

    private void initWebView() {
        mWebview = (WebView) findViewById(R.id.webview);
        shapeLoadingDialog = new ShapeLoadingDialog(mContext);
        shapeLoadingDialog.setLoadingText("加载中...");
        // The dialog is shown before any loading starts, and both clients are built with this
        // activity.
        shapeLoadingDialog.show();
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebview.requestFocus();
        WebSettings settings = mWebview.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Wide viewport plus overview mode lay the page out at its full width, then zoom out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存

        mWebview.setWebViewClient(new SslIgnoringWebViewClient(this));
        mWebview.setWebChromeClient(new AboutUsChromeClient(this));
        mWebview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initWebView ran. Dismissing before
        // super.onDestroy keeps the dialog window from outliving the activity.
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
