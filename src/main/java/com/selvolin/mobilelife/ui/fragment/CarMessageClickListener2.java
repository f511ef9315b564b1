/*
 * Shows the same short toast message on every click, whatever view was tapped; the car fragment
 * reference is kept but not read.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;

import com.selvolin.mobilelife.util.ToastUtil;

class CarMessageClickListener2  implements View.OnClickListener{
    final Fragment_main_car fragment;
    CarMessageClickListener2 (Fragment_main_car fragment) {
        this.fragment = fragment;

    }
    @Override
    public void onClick(View v) {
        ToastUtil.showToastShort("您没有任何消息！");
    }
}
