package com.selvolin.mobilelife.widget.progressdialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * The progress wheel shown while a device is configured, with a 取消 button that closes it; each
 * dismissal resets the wheel.
 */
public class MaterialProgressCancelDialog extends MaterialProgressDialog {
	public MaterialProgressCancelDialog(Context context) {
		super(context);
		Button cancel = new Button(context);
		cancel.setText("取消");
		cancel.setOnClickListener(new MaterialProgressCancelClickListener(this));
		ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).addView(cancel);
		setOnDismissListener(new MaterialProgressCancelDismissListener(this));
	}
}
