/*
 * Hides the about page's loading dialog once the WebView reports 100 percent progress; lower
 * values leave it showing, and the base handler runs for every update.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AboutUsChromeClient extends WebChromeClient {
	final AboutUsActivity aboutUsActivity;

	AboutUsChromeClient(AboutUsActivity aboutUsActivity) {
		this.aboutUsActivity = aboutUsActivity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			aboutUsActivity.shapeLoadingDialog.dismiss();
		}
		super.onProgressChanged(view, newProgress);
	}
}
