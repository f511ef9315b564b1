/*
 * Stand-in for com.mingle.widget.ShapeLoadingDialog (the ShapeLoading library): a small loading
 * dialog showing a spinner and the loading text.
 */
package com.mingle.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ShapeLoadingDialog {
    private final Dialog mDialog;
    private final TextView mLoadingText;

    public ShapeLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        mLoadingText = new TextView(context);
        layout.addView(mLoadingText);
        mDialog = new Dialog(context);
        mDialog.setContentView(layout);
    }

    public void setLoadingText(String text) {
        mLoadingText.setText(text);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
