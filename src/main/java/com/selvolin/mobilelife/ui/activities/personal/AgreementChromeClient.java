/*
 * Closes the agreement page's loading dialog when the WebView reports 100 percent progress, then
 * passes every progress update, that one included, to the base class.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AgreementChromeClient extends WebChromeClient {
	final AgreementActivity agreementActivity;

	AgreementChromeClient(AgreementActivity agreementActivity) {
		this.agreementActivity = agreementActivity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			agreementActivity.shapeLoadingDialog.dismiss();
		}
		super.onProgressChanged(view, newProgress);
	}
}
