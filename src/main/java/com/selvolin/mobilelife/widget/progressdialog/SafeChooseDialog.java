package com.selvolin.mobilelife.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The settings screen's security choice dialog.
 */
public class SafeChooseDialog extends Dialog {

	public SafeChooseDialog(Context context) {
		super(context);
	}
}
