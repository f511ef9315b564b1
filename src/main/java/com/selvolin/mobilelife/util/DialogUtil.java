package com.selvolin.mobilelife.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.model.IAlertDialogButtonListener;

/**
 * The app's confirm dialog: a title, a message and the buttons 确定 / 取消. Either button closes
 * the dialog and tells the listener the dialog id and the pressed button's text.
 */
public class DialogUtil {
	public static Dialog mDialog;

	public static void showDialogOne(Context context, int dialogId, String message, String title,
			IAlertDialogButtonListener listener) {
		mDialog = new Dialog(context, R.style.common_dialog);
		mDialog.setTitle(title);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(30, 30, 30, 30);
		TextView text = new TextView(context);
		text.setText(message);
		layout.addView(text);
		LinearLayout buttons = new LinearLayout(context);
		Button confirm = new Button(context);
		confirm.setText(R.string.dialog_confirm);
		confirm.setOnClickListener(new DialogButtonClickListener(listener, dialogId, confirm, message));
		Button cancel = new Button(context);
		cancel.setText(R.string.dialog_cancle);
		cancel.setOnClickListener(new AlertButtonClickListener(listener, dialogId, cancel, message));
		buttons.addView(confirm);
		buttons.addView(cancel);
		layout.addView(buttons);
		mDialog.setContentView(layout);
		mDialog.show();
	}
}
