/*
 * Base network fragment that configures a WebView supplied by a subclass. It keeps the app cache
 * and database in one subfolder of the app's files directory, enables DOM storage and JavaScript,
 * uses a wide viewport, and turns off zoom, scroll bars and the background. Subclasses must call
 * initWebView before onResume, which uses webView without a null check. The view is resumed,
 * paused and destroyed along with the fragment. The BrowserSupport title, progress and icon
 * callbacks are left empty for subclasses to override.
 */
package com.selvolin.mobilelife.ui.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvolin.mobilelife.ui.webview.BrowserSupport;
import com.selvolin.mobilelife.ui.webview.MyWebChromeClient;
import com.selvolin.mobilelife.ui.webview.MyWebViewClient;

public abstract class BaseWebViewNetWorkFragment extends BaseNetWorkFragment implements BrowserSupport {
    protected WebView webView;
    protected WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the given view in the field and reads getContext(), so it needs the fragment to be
     * attached.
     */
    @SuppressLint("JavascriptInterface")
    protected void initWebView(WebView webView) {
        this.webView = webView;
        this.webView.setWebViewClient(new MyWebViewClient(getContext()));
        this.webView.setWebChromeClient(new MyWebChromeClient(BaseWebViewNetWorkFragment.this));
        webSettings = webView.getSettings();
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Color 0 has zero alpha, so the page draws over a transparent background.
        webView.setBackgroundColor(0);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCachePath(getContext().getFilesDir().getAbsolutePath() + "/haier/smart_fridge/cache/");
        webSettings.setAppCacheMaxSize(52428800L);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);
        // Same folder as the app cache path above.
        String dir= getContext().getFilesDir().getAbsolutePath() + "/haier/smart_fridge/cache/" ;
        webSettings.setDatabasePath(dir);
        webSettings.setAllowFileAccess(true);

        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        // Network images are not fetched while this is set, even though automatic image loading is
        // on.
        webSettings.setBlockNetworkImage(true);
        // Together with overview mode, the page is laid out at its own width and zoomed out to fit
        // the view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onResume() {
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
        // Stopped and destroyed before super.onDestroy and then nulled, so a repeated call skips
        // it.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onProgressUpdate(int progress) {

    }

    @Override
    public void onReceivedIcon(Bitmap icon) {

    }
}
