/*
 * Shows the agreement activity's dialog when a message with what code 1000 arrives on this
 * handler; any other code does nothing beyond the base call.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Handler;
import android.os.Message;

class AgreementHandler extends Handler {
	final AgreementActivity agreementActivity;

	AgreementHandler(AgreementActivity agreementActivity) {
		this.agreementActivity = agreementActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1000:
				agreementActivity.dialog.show();
				break;
		}
	}
}
