/*
 * Click handler for the popup: when a layout was given, it empties that layout and swaps
 * bind_devices_layout for show_hongbao_layout.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

class PopDismissClickListener implements View.OnClickListener {
    final BindNet2Activity activity;
    final LinearLayout layout;

    PopDismissClickListener(BindNet2Activity bindNet2Activity, LinearLayout linearLayout) {
        this.activity = bindNet2Activity;
        this.layout = linearLayout;
    }

    @Override
    public void onClick(View v) {
        // A null layout skips the view swap, but the popup is still dismissed below.
        if (layout != null) {
            layout.removeAllViews();
            activity.bind_devices_layout.setVisibility(View.GONE);
            activity.show_hongbao_layout.setVisibility(View.VISIBLE);
        }
        activity.pop.dismiss();
    }
}
