package com.selvolin.mobilelife.views;

import android.app.Dialog;
import android.content.Context;

/**
 * The smart-config progress dialog. BindNet2Activity only declares a field of this type and shows
 * MaterialProgressCancelDialog instead, so it has nothing beyond a plain dialog.
 */
public class SmartConfigDialog extends Dialog {
	public SmartConfigDialog(Context context) {
		super(context);
	}
}
