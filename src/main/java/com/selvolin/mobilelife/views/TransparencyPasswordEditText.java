/*
 * Edit text whose input is masked as a password on a fully transparent background; set after the
 * layout attributes, these override them.
 */
package com.selvolin.mobilelife.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A password field on a transparent background.
 */
public class TransparencyPasswordEditText extends EditText {

	public TransparencyPasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0x00000000);
		setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}
}
