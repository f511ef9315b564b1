/*
 * Sets up the messages screen: onCreate applies a slide transition, inflates the layout, finds the
 * views, reads the launch extra and then attaches listeners, so the views exist before any
 * listener is set. The settings button and the two rows each get their own listener class, built
 * with this activity.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;

public class MyMessageActivity extends BaseNetWorkActivitySwipe {

    private String from;

    private RelativeLayout rl_wltz, rl_yhcx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.open_next, R.anim.close_main);
        setContentView(R.layout.activity_my_message);
        initView();
        initData();
        addListener();
    }

    private void initView() {

        // getExtras() returns null when the launching intent has no extras, and this line would
        // then throw, so callers must pass extras.
        from = getIntent().getExtras().getString("i00");

        initTitleBarWithImgBtn(getString(R.string.my_message), R.mipmap.setting);
        rl_wltz = (RelativeLayout) findViewById(R.id.rl_my_message_wltz);
        rl_yhcx = (RelativeLayout) findViewById(R.id.rl_my_message_yhcx);

    }

    private void addListener() {
        bar_right_btn.setOnClickListener(new MyMessageSettingClickListener(this));
        rl_wltz.setOnClickListener(new MyMessageLogisticsClickListener(this));
        rl_yhcx.setOnClickListener(new MyMessageDiscountClickListener(this));
    }

    private void initData() {

    }

    @Override
    protected void networkCallBack(NetMessage message) {
    }


}
