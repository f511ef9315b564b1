/*
 * Supplies the dynamics tab of the main screen as one lazily created shared fragment whose view is
 * inflated straight from its layout; network callbacks are accepted and ignored.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

public class Fragment_main_dynamics extends BaseNetWorkFragment {
    private static Fragment_main_dynamics instance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public static Fragment_main_dynamics getInstance() {
        if (instance == null) {
            synchronized (Fragment_main_dynamics.class) {
                if (instance == null)
                    instance = new Fragment_main_dynamics();
            }
        }
        return instance;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the view is returned unattached and the container passed in
        // is left for the fragment system to add it to.
        View view = inflater.inflate(R.layout.fragment_main_dynamics,null);
        return view;
    }

    @Override
    protected void networkCallBack(NetMessage msg) {

    }
}
