/*
 * Account safety menu. Two rows are bound in initView, and onClick tells them apart by reference.
 * Tapping the second row opens ModifyLoginPasswordActivity. Network responses are accepted, but no
 * request code is handled.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;

public class AccountSafeActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener {

    private RelativeLayout relativeLayout18;
    private RelativeLayout relativeLayout19;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        initTitleBarWithStringBtn("账户安全", null);
        initView();
    }

    private void initView() {

        relativeLayout18 = (RelativeLayout) findViewById(R.id.relativeLayout18);
        relativeLayout19 = (RelativeLayout) findViewById(R.id.relativeLayout19);
        // The activity itself listens to both rows, so onClick is the single place that routes
        // their taps.
        relativeLayout18.setOnClickListener(this);
        relativeLayout19.setOnClickListener(this);

    }

    @Override
    protected void networkCallBack(NetMessage message) {
        int code = message.getRequestCode();
        switch (code) {

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // This is a reference comparison against the fields, so initView must have set them before
        // any click arrives.
        if (v == relativeLayout18) {

        } else if (v == relativeLayout19) {
            Intent intent = new Intent(this, ModifyLoginPasswordActivity.class);
            startActivity(intent);

        }
    }



}
