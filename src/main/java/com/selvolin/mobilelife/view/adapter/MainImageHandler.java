/*
 * Declares a Handler tied to a MainImageAdapter; its handleMessage passes each message straight to
 * the base Handler.
 */
package com.selvolin.mobilelife.view.adapter;

import android.os.Handler;
import android.os.Message;

class MainImageHandler extends Handler {
	final  MainImageAdapter	adapter;

	MainImageHandler(final  MainImageAdapter	adapter)
	{
		this.adapter = adapter;
	}

	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
	}
}
