/*
 * Base activity that shows a page in the layout's base_webview. The view is configured for
 * caching, DOM storage, databases, JavaScript and zoom, and is given the app's MyWebViewClient and
 * MyWebChromeClient. Subclasses call initWebView after setting a layout that contains that view.
 * onResume and onPause use webView without a null check, so initWebView must run before the
 * activity resumes. The WebView is resumed, paused and destroyed along with the activity, next to
 * JPush's resume and pause hooks.
 */
package com.selvolin.mobilelife.ui.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ui.webview.BrowserSupport;
import com.selvolin.mobilelife.ui.webview.MyWebChromeClient;
import com.selvolin.mobilelife.ui.webview.MyWebViewClient;

public abstract class BaseWebViewActivity extends BaseActivity implements BrowserSupport {
    protected WebView webView;
    protected WebSettings webSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Loads url after configuring the view; object is exposed to page scripts under interfacename.
     */
    @SuppressLint("JavascriptInterface")
    protected void initWebView(String url, Object object, String interfacename) {
        webView = (WebView) findViewById(R.id.base_webview);
        webView.setWebViewClient(new MyWebViewClient(this));
        webView.setWebChromeClient(new MyWebChromeClient(this));
        webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);
        // 52428800 bytes is 50 × 1024 × 1024, a 50 MiB cache limit.
        webSettings.setAppCacheMaxSize(52428800L);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // setDisplayZoomControls exists only from Honeycomb on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(true);
        }
        // Images load automatically only on KitKat and above; older versions start with automatic
        // loading off.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The script object is registered only above API 17; on older versions the page gets
        // nothing under interfacename.
        if(Build.VERSION.SDK_INT > 17) {
            webView.addJavascriptInterface(object, interfacename);
        }
        webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        webView.onResume();
        JPushInterface.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        JPushInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stopped and destroyed before super.onDestroy; the null check covers an activity that
        // never called initWebView.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
