package com.selvolin.mobilelife.model;

/**
 * Told which button of a DialogUtil dialog was pressed: the dialog's id, the button's text and
 * the dialog's message.
 */
public interface IAlertDialogButtonListener {
	void onClick(int dialogId, String buttonText, String message);
}
