/*
 * A click first closes the dialog held in DialogUtil.mDialog when set, then hands the index, the
 * live button label and the stored text to the listener.
 */
package com.selvolin.mobilelife.util;

import android.view.View;
import android.widget.Button;

import com.selvolin.mobilelife.model.IAlertDialogButtonListener;

final class DialogButtonClickListener implements View.OnClickListener {
		final IAlertDialogButtonListener listener;
		final int index;
		final Button button;
		final String text;

		DialogButtonClickListener(IAlertDialogButtonListener listener,
				int index, Button button, final String text) {
			this.listener = listener;
			this.index = index;
			this.button = button;
			this.text = text;
		}

		@Override
		public void onClick(View v) {
			// dismiss dialog first
			if (DialogUtil.mDialog != null) {
				// Cancel runs before the callback, and a null listener only closes the dialog.
				DialogUtil.mDialog.cancel();
			}

			if (listener != null) {
				listener.onClick(index, button.getText().toString(), text);
			}
		}
	}
