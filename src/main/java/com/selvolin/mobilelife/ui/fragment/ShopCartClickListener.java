/*
 * Cart button handler that opens ShoppingCartActivity only when the shop fragment reports a
 * logged-in user.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;

class ShopCartClickListener implements View.OnClickListener{
    final Fragment_main_shop1 fragment;

    ShopCartClickListener(Fragment_main_shop1 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        boolean isLogin= fragment.isLogin();
        // When isLogin() returns false, this listener starts nothing.
        if(isLogin){
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ShoppingCartActivity.class));
        }
    }
}
