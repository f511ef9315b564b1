package com.selvolin.mobilelife.ui.webview;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a page in the web view that shows it.
 */
public class MyWebViewClient extends WebViewClient {
    public MyWebViewClient(Context context) {
    }
}
