/*
 * Keeps every link clicked in the goods detail page inside the same WebView.
 */
package com.selvolin.mobilelife.ui.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 商品图文详情的WebViewClient：页面内的链接仍在这个WebView里打开
 */
class GoodsDetailWebViewClient extends WebViewClient {
    final GoodsDetailActivity activity;

    GoodsDetailWebViewClient(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the URL as handled, so it is not passed to another app.
        return true;
    }
}
