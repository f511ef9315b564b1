/*
 * Base activity that sets the content view from getLayoutId and then calls the setupViews hook, so
 * views in that layout can be looked up inside setupViews; f delegates view lookup to ViewHelper.
 */
package com.selvolin.mobilelife.support.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;

public abstract class SupportActivity extends BaseNetWorkActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        setupViews(savedInstanceState);
    }


    protected abstract int getLayoutId();

    protected void setupViews(@Nullable Bundle savedInstanceState) {

    }

    protected <T extends View> T f(int viewId) {
        return ViewHelper.f(this, viewId);
    }
}
