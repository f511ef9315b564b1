/*
 * Builds the dialog's view in code: the given text above a row holding the confirm button and,
 * only when showCancel is true, a cancel button. Each button forwards its click to whichever
 * ClickListenerInterface is set at the moment of the click.
 */
package com.selvolin.mobilelife.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;

/**
 * The orders' confirm dialog: a text, 确定 (doSure) and, when showCancel is true, 取消 (doCancel).
 */
public class ContactSellerDialog extends Dialog {
	private ClickListenerInterface clickListener;

	public ContactSellerDialog(Context context, String text, boolean showCancel) {
		super(context, R.style.common_dialog);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(30, 30, 30, 30);
		TextView content = new TextView(context);
		content.setText(text);
		layout.addView(content);
		LinearLayout buttons = new LinearLayout(context);
		Button sure = new Button(context);
		sure.setText(R.string.dialog_confirm);
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set a click does nothing, and neither button dismisses the
				// dialog itself, so the listener must do that if needed.
				if (clickListener != null) {
					clickListener.doSure();
				}
			}
		});
		buttons.addView(sure);
		if (showCancel) {
			Button cancel = new Button(context);
			cancel.setText(R.string.dialog_cancle);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (clickListener != null) {
						clickListener.doCancel();
					}
				}
			});
			buttons.addView(cancel);
		}
		layout.addView(buttons);
		setContentView(layout);
	}

	/**
	 * May be called before or after show(), since the click handlers read the field only when
	 * clicked.
	 */
	public void setClicklistener(ClickListenerInterface clickListener) {
		this.clickListener = clickListener;
	}

	public interface ClickListenerInterface {
		void doSure();

		void doCancel();

		void doOrder();
	}
}
