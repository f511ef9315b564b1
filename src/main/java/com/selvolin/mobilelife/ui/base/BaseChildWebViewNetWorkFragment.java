/*
 * Adds a WebView to the network base fragment. initWebView stores the view, attaches the project's
 * WebViewClient and WebChromeClient, and sets cache, storage, zoom, image and JavaScript options.
 * After that the WebView follows the fragment lifecycle: it is resumed and paused with the
 * fragment and is stopped and destroyed in onDestroy. The BrowserSupport callbacks are left empty
 * for subclasses to fill.
 */
package com.selvolin.mobilelife.ui.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvolin.mobilelife.ui.webview.BrowserSupport;
import com.selvolin.mobilelife.ui.webview.MyWebChromeClient;
import com.selvolin.mobilelife.ui.webview.MyWebViewClient;

public abstract class BaseChildWebViewNetWorkFragment extends
		BaseChildNetWorkFragment implements BrowserSupport {
	/*
	 * 成员变量
	 */
	protected WebView webView;
	protected WebSettings webSettings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * 初始化WebView
	 * @param webView
	 */
	@SuppressLint("JavascriptInterface")
	protected void initWebView(WebView webView) {
		// initWebView must run before onResume, because onResume and onPause use webView without a
		// null check.
		this.webView = webView;
		WebViewClient client = new MyWebViewClient(getContext());  
		webView.setWebViewClient(client);
		// 给WebView实现H5新特性的Web页添加WebChromeClient
		WebChromeClient client2 = new MyWebChromeClient(this);
		webView.setWebChromeClient(client2);
		webSettings = webView.getSettings();
		// 隐藏滚动条
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.setBackgroundColor(Color.TRANSPARENT);
		// 开启缓存功能
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setAppCachePath(this.getContext().getFilesDir().getAbsolutePath() + "/acme/smart_fridge/cache/");
		// The app cache is capped at 50 × 1024 × 1024 = 52,428,800 bytes.
		webSettings.setAppCacheMaxSize(1024 * 1024 * 50);
		// javaScript数据存储方式
        webSettings.setDomStorageEnabled(true);//DomStorage
        webSettings.setDatabaseEnabled(true);//Database
        // The database path sits under the app's files directory, like the app-cache path above.
        String dbPath=this.getContext().getFilesDir().getAbsolutePath()+"" +"/acme/smart_fridge/cache/";
        webSettings.setDatabasePath(dbPath);    
		// 打开本地文件使用权限
		webSettings.setAllowFileAccess(true);
		// 禁用缩放
		webSettings.setSupportZoom(false);
		webSettings.setDisplayZoomControls(false);
		// 图片优化加载
		webSettings.setLoadsImagesAutomatically(true);
		// 阻止加载网络图片
		webSettings.setBlockNetworkImage(true);
		// 页面内容适应屏幕
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		// 支持JavaScript
		webSettings.setJavaScriptEnabled(true);
	}

	@Override
	public void onResume() {
		// The WebView is resumed before the base class resumes; onPause below pauses it in the
		// same order.
		webView.onResume();
		super.onResume();
	}

	@Override
	public void onPause() {
		webView.onPause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Loading is stopped before destroy and the field is then cleared. The null check lets
		// onDestroy run even when initWebView was never called.
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	/*
	 * WebChromeClient回调
	 */
	@Override
	public void onReceivedTitle(String receivedTitle) {
		
	}

	/**
	 * These BrowserSupport callbacks do nothing here; a subclass overrides the ones it needs.
	 */
	@Override
	public void onProgressUpdate(int progress) {
	}

	@Override
	public void onReceivedIcon(Bitmap receivedIcon) {
		
	}


}
