package com.selvolin.mobilelife.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A dialog holding a progress wheel. Each dismissal resets the wheel
 * (MaterialProgressDismissListener), so it starts from the beginning when shown again.
 */
public class MaterialProgressDialog extends Dialog {
	private final ProgressBar progressWhell;

	public MaterialProgressDialog(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(40, 40, 40, 40);
		progressWhell = new ProgressBar(context);
		layout.addView(progressWhell);
		setContentView(layout);
		setOnDismissListener(new MaterialProgressDismissListener(this));
	}

	public void resetProgressWhell() {
		progressWhell.setProgress(0);
	}
}
