/*
 * Shows the phone number to be changed, with a next button. The number arrives in the launching
 * Intent's extras under "i01", and missing extras or an empty value show a toast and finish.
 * findView sets the title and appends the number to the change_phone_prompt text. addListener
 * hands the button to ChangePhoneNextListener together with this activity.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.ToastUtil;

public class ChangePhoneActivity extends BaseNetWorkActivitySwipe {
    public static final String TAG = "ChangePhoneActivity";
    private TextView tvPhonePrompt;
    private Button btLogin;
    private Bundle mBundle;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (!TextUtils.isEmpty(mBundle.getString("i01"))) {
                phone = mBundle.getString("i01");
            } else {
                ToastUtil.showToastShort("电话号码为空");
                // finish() does not leave onCreate, so findView and addListener below still run,
                // with phone left null.
                finish();
            }
        } else {
            ToastUtil.showToastShort("传参错误");
            finish();
        }
        findView();
        addListener();
    }

    private void addListener() {
        btLogin.setOnClickListener(new ChangePhoneNextListener(this));
    }

    private void findView() {
        initTitleBarWithStringBtn("手机号", null);
        btLogin = findViewById(R.id.bt_login);
        tvPhonePrompt = findViewById(R.id.tv_phone_prompt);
        // The prompt is the resource text followed directly by the number, with no separator
        // added.
        tvPhonePrompt.setText(getString(R.string.change_phone_prompt) + phone);

    }

    /**
     * 请求响应
     *
     * @param msg
     */
    @Override
    protected void networkCallBack(NetMessage msg) {
    }
}
