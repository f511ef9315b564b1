/*
 * Search task that takes the text from the Quick Home search box, stores it as the fragment's
 * mKeyWords and then reloads through newData().
 */
package com.selvolin.mobilelife.ui.fragment;

import android.text.TextUtils;

class QuickHomeSearchRunnable implements Runnable {
    final QuickHomeFragment fragment;

    QuickHomeSearchRunnable(QuickHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String keyStr=fragment.mContentEditText.getText().toString().toString();
        // Empty input falls back to a fixed default keyword, so a search always runs with some
        // text.
        if(TextUtils.isEmpty(keyStr)){
            keyStr="苹果";
        }
        fragment.mKeyWords =keyStr;
        fragment.newData();
    }
}
