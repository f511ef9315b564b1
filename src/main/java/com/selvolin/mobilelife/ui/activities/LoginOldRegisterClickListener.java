/*
 * Click listener that opens RegisterActivity from LoginActivityOld for a result. The registration
 * screen's result comes back to LoginActivityOld under request code 1002.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;

/**
 * Register click listener
 */
class LoginOldRegisterClickListener implements View.OnClickListener {
    /** Activity instance */
    private final LoginActivityOld activity;

    /**
     * @param activity Activity instance
     */
    LoginOldRegisterClickListener(LoginActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent registerIntent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(registerIntent, 1002);
    }
}
