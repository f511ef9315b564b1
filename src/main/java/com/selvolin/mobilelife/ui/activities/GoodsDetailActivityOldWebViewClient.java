/*
 * Keeps link navigation inside the same WebView: each requested url is loaded into that view, and
 * returning true stops the system from handling it.
 */
package com.selvolin.mobilelife.ui.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GoodsDetailActivityOldWebViewClient extends  WebViewClient {
    final GoodsDetailActivityOld activity;

    GoodsDetailActivityOldWebViewClient(GoodsDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
