/*
 * Activity that shows a web page in a WebView set up in onCreate, with zoom, wide-viewport,
 * JavaScript and no-cache settings.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;

public class WebViewDemoActivityBase extends BaseNetWorkActivitySwipe implements
		View.OnClickListener {

	private WebView webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		// findviews needs setContentView to have run first, or findViewById cannot find the
		// webview.
		findviews();
		doNetWork(1);
	}

	private void findviews() {
		webview = (WebView) findViewById(R.id.webview);
		webview.loadUrl("http://www.sina.com.cn/");
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webview.requestFocus();
		WebSettings webSettings = webview.getSettings();

		// Pinch zoom works while the built-in on-screen zoom buttons stay hidden.
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		// Wide viewport together with overview mode lets the page use its own viewport width and
		// open zoomed out to fit the screen.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);

		// Also lets page scripts open windows without a user gesture.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// LOAD_NO_CACHE sends every load to the network instead of the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

	}

	@Override
	protected void networkCallBack(NetMessage message) {
		switch (message.getRequestCode()) {
		case 1:
			break;
		default:
			break;
		}
	}

	private void doNetWork(int requestCode) {
		switch (requestCode) {
		case 1:

			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
