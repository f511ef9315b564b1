/*
 * Base fragment that inflates getLayoutId without attaching it to the container, passes the new
 * view to the setupViews hook before returning it, and offers f for typed view lookup inside that
 * view.
 */
package com.selvolin.mobilelife.support.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

public abstract class SupportFragment extends BaseNetWorkFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater mInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = mInflater.inflate(getLayoutId(), container, false);
        setupViews(view);
        return view;
    }


    protected abstract int getLayoutId();

    protected void setupViews(View view) {

    }

    protected <T extends View> T f(View parent, int viewId) {
        // The cast is unchecked, so a mismatched type surfaces as a ClassCastException where the
        // result is assigned.
        T t = (T) parent.findViewById(viewId);
        return t;
    }

}
