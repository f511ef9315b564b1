package com.selvolin.mobilelife.widget.progressdialog;

import android.content.Context;

/**
 * The progress wheel shown while devices are bound; each dismissal resets the wheel.
 */
public class MaterialProgressBindDialog extends MaterialProgressDialog {
	public MaterialProgressBindDialog(Context context) {
		super(context);
		setOnDismissListener(new MaterialProgressBindDismissListener(this));
	}
}
