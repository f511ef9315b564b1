/*
 * Base activity for the swipe-back screens, adding a helper that hides the soft keyboard.
 */
package com.selvolin.mobilelife.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

/**
 * The base of the swipe-back screens (BaseActivitySwipe).
 */
public class SwipeBackActivity extends AppCompatActivity {

	protected void hideSoftKeyboard() {
		// Without a focused view there is no window token, so nothing is hidden.
		if (getCurrentFocus() != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
