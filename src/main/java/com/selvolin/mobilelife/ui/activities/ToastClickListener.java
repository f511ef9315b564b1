/*
 * Click listener for LifeServiceShopDetailActivityBase that shows a long toast with the fixed text
 * "11111" through ToastUtil on each click.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.util.ToastUtil;

/**
 * Toast click listener
 */
class ToastClickListener implements View.OnClickListener {
    /** Activity instance */
    private final LifeServiceShopDetailActivityBase activity;

    /**
     * @param activity Activity instance
     */
    ToastClickListener(LifeServiceShopDetailActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToastLong("11111");
    }
}
