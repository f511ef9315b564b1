/*
 * Footer tap handler that puts the shop list footer into its loading state through
 * setListFooterLoading().
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;

class ShopFooterClickListener implements View.OnClickListener{
    final Fragment_main_shop fragment;

    ShopFooterClickListener(Fragment_main_shop fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.setListFooterLoading();
    }
}
