/*
 * Forwards the WebView's progress, title and icon callbacks unchanged to the BrowserSupport given
 * at construction, keeping and filtering nothing.
 */
package com.selvolin.mobilelife.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the page's progress, title and icon on to the screen that shows it.
 */
public class MyWebChromeClient extends WebChromeClient {
    /**
     * Must not be null, since every callback calls it without a check.
     */
    private final BrowserSupport browser;

    public MyWebChromeClient(BrowserSupport browser) {
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        browser.onProgressUpdate(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        browser.onReceivedTitle(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        browser.onReceivedIcon(icon);
    }
}
