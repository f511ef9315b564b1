/*
 * Enforces length rules on one of three password fields of ModifyLoginPasswordActivity1. Each
 * instance is tagged with an index from 1 to 3. It sets the matching isShow flag on the activity
 * when its field holds at least 6 characters. It then colours relativeLayout26 red2 only when all
 * three flags are true, and font_4 otherwise. onTextChanged stores the current text so that
 * afterTextChanged can drop input beyond 20 characters.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.selvolin.mobilelife.R;

class PasswordLengthWatcher implements TextWatcher {

    /**
     * Upper bound of 20, which also sets the minimum: 20 - length <= 14 holds exactly when length
     * >= 6.
     */
    int maxLength;
    /**
     * Picks which activity flag to update; a value other than 1, 2 or 3 leaves every flag
     * unchanged.
     */
    final int fieldIndex;
    final EditText editText;
    final ModifyLoginPasswordActivity1 activity;

    PasswordLengthWatcher(ModifyLoginPasswordActivity1 activity, int index, EditText edittext) {

        this.activity = activity;
        fieldIndex = index;
        editText = edittext;
        maxLength = 20;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

        lastText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Example: 5 characters gives 15, so the flag is cleared; 6 characters gives 14, so it is
        // set.
        if (maxLength - s.length() <= 14) {
            switch (fieldIndex) {
                case 1:
                    activity.isShow1 = true;
                    break;

                case 2:
                    activity.isShow2 = true;
                    break;

                case 3:
                    activity.isShow3 = true;
                    break;
            }
            if (activity.isShow1 && activity.isShow2 && activity.isShow3) {
                activity.relativeLayout26.setBackgroundColor(activity.getResources().getColor(R.color.red2));
            } else {
                activity.relativeLayout26.setBackgroundColor(activity.getResources().getColor(R.color.font_4));
            }
        } else {
            switch (fieldIndex) {
                case 1:
                    activity.isShow1 = false;
                    break;

                case 2:
                    activity.isShow2 = false;
                    break;

                case 3:
                    activity.isShow3 = false;
                    break;
            }
            activity.relativeLayout26.setBackgroundColor(activity.getResources().getColor(R.color.font_4));
        }
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        // Drop the character just typed once the text exceeds the maximum length
        if (lastText.length() > maxLength) {
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionEnd;
            // The selection end is saved first because setText moves the cursor, and it is
            // restored afterwards.
            editText.setText(s);
            editText.setSelection(tempSelection);
        }
    }

    private CharSequence lastText;
    private int selectionEnd;
    private int selectionStart;
}
