/*
 * Password-retrieval fragment that inflates fragment_retrieve_password through setContentView and
 * returns the base view. onCreateView calls findView and then init before returning. onClick
 * switches on the clicked view's id but matches no case, so no click has any effect.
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

/**
 * 找回密码界面
 */
public class FragmentRetrievePassword extends BaseNetWorkFragment implements View.OnClickListener{


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        setContentView(R.layout.fragment_retrieve_password,container);
        findView();
        init();
        return baseView;
    }

    private void init() {

    }

    private void findView() {

    }

    @Override
    protected void networkCallBack(NetMessage message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
