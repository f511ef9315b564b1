/*
 * Client for the WebView in AboutUsActivity that overrides only the SSL error callback. It answers
 * any certificate error by cancelling through the handler, and all other callbacks keep
 * WebViewClient's default behaviour.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SslIgnoringWebViewClient extends WebViewClient
{
	SslIgnoringWebViewClient(final AboutUsActivity activity) {
		this.activity = activity;
    }
    
    // The parent activity.
    protected final AboutUsActivity activity;
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel(); // Do not load pages with SSL certificate errors
    }
}
