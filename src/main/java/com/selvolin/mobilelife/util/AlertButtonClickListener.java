/*
 * Button click handler that cancels the shared DialogUtil.mDialog, if one is set, and then passes
 * the button's index, current label and stored text to the listener.
 */
package com.selvolin.mobilelife.util;

import android.view.View;
import android.widget.Button;

import com.selvolin.mobilelife.model.IAlertDialogButtonListener;

final class AlertButtonClickListener implements View.OnClickListener {
		final IAlertDialogButtonListener listener;
		final int index;
		final Button button;
		final String text;

		AlertButtonClickListener(IAlertDialogButtonListener listener, int index,
				Button button, final String text) {
			this.listener = listener;
			this.index = index;
			this.button = button;
			this.text = text;
		}

		@Override
		public void onClick(View v) {
			// dismiss dialog first
			if (DialogUtil.mDialog != null) {
				DialogUtil.mDialog.cancel();
			}

			if (listener != null) {
				// The label is read from the button at click time, not when this handler was
				// built.
				listener.onClick(index, button.getText().toString(), text);
			}
		}
	}
