package com.selvolin.mobilelife.ui.webview;

import android.graphics.Bitmap;

/**
 * What a web-view screen hears from its MyWebChromeClient: the page's load progress, title and icon.
 */
public interface BrowserSupport {
    void onProgressUpdate(int progress);

    void onReceivedTitle(String title);

    void onReceivedIcon(Bitmap icon);
}
