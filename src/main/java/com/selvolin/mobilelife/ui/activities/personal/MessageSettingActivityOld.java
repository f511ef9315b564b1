/*
 * Shows four check switches and an hour range, each wired to its own listener that is given this
 * activity. onCreate runs initView, then initData, then addListener, so the stored hours are on
 * screen before any listener is attached.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.ShareUtil;

public class MessageSettingActivityOld extends BaseNetWorkActivitySwipe {

    CheckBox s_logistics;
    CheckBox s_promotion;
    CheckBox s_freezer;
    CheckBox s_reject;
    private View ll_select_time;
    TextView tv_from;
    TextView tv_to;

    boolean isLogistics;
    boolean isPromotion;
    boolean isFreezer;
    boolean isReject;

    /**
     * Hour strings shown with a ":00" suffix. initData overwrites both initial values with the
     * stored ones before anything displays them.
     */
    String from = "23";
    String to = "7";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        initTitleBarWithStringBtn(getString(R.string.msg_setting), "");
        s_logistics = (CheckBox) findViewById(R.id.switch_1);
        s_promotion = (CheckBox) findViewById(R.id.switch_2);
        s_freezer = (CheckBox) findViewById(R.id.switch_3);
        s_reject = (CheckBox) findViewById(R.id.switch_4);
        ll_select_time = findViewById(R.id.ll_select_time);
        tv_from = (TextView) findViewById(R.id.txt_message_setting_from);
        tv_to = (TextView) findViewById(R.id.txt_message_setting_to);
    }

    private void addListener() {
        s_logistics.setOnCheckedChangeListener(new MessageSettingLogisticsListener(this));
        s_promotion.setOnCheckedChangeListener(new MessageSettingPromotionListener(this));
        s_freezer.setOnCheckedChangeListener(new MessageSettingFreezerListener(this));
        s_reject.setOnCheckedChangeListener(new MessageSettingRejectListener(this));
        ll_select_time.setOnClickListener(new MessageSettingTimeClickListener(this));
    }


    private void initData() {
        // When ShareUtil returns the given defaults, the labels read 22:00 and 7:00. The hour is
        // not zero-padded, so 7 shows as 7:00 rather than 07:00.
        from = ShareUtil.getString("a001", "22");
        to = ShareUtil.getString("a002", "7");
        tv_from.setText(from + ":00");
        tv_to.setText(to + ":00");
    }

    @Override
    protected void networkCallBack(NetMessage message) {

    }
}
