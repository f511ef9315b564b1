/*
 * Retry button handler: each click makes the message fragment request its data again.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;

class MessageRetryClickListener implements View.OnClickListener{
    final Fragment_main_message fragment;

    MessageRetryClickListener(Fragment_main_message fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.requestData();
    }
}
