/*
 * Signs a user in with a phone number and an SMS verification code. onClick validates the phone
 * field, then either sends COVER_CHANGE to the countdown handler and posts a code request under
 * request code 1, or, once the code field also passes LoginUtil.isCheckCode, posts a login request
 * under request code 2. networkCallBack tells the two replies apart by that request code. A
 * successful login stores the returned user id, sets result 1003 and leaves the screen, while
 * onDestroy empties the handler's queue so no queued message outlives the activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LoginInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginForMessageActivity extends BaseNetWorkActivity implements
        View.OnClickListener {
    /**
     * Built with this activity; it is sent COVER_CHANGE when a code is requested, and its queue is
     * emptied in onDestroy.
     */
    Handler handler = new CheckCodeCountdownHandler(this);
    private Button btRegister;
    private EditText etPhoneNumber, etCheckCode;
    private static final int GO_ACTIVATE = 1;
    TextView tvGetCheckCode, tvCover;
    private static final int COVER_CHANGE = 0;

    /**
     * Starts at 60; within this class its only write is the reset to 0 when the code request
     * fails.
     */
    int time = 60;
    /**
     * Trimmed phone number captured when a code is requested; login reads the field again rather
     * than this value, so the two can differ if the field is edited in between.
     */
    private String user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_message);
        findview();
        addListener();
    }


    private void addListener() {
        btRegister.setOnClickListener(this);
        tvGetCheckCode.setOnClickListener(this);
    }

    private void findview() {
        initTitleBarWithStringBtn(getString(R.string.code_login), null);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        etCheckCode = (EditText) findViewById(R.id.et_check_code);
        btRegister = (Button) findViewById(R.id.bt_register);

        tvGetCheckCode = (TextView) findViewById(R.id.tv_get_check_code);
        tvCover = (TextView) findViewById(R.id.tv_cover);
    }

    /**
     * Posts {verify_info, data:{phone}} under request code 1, the case networkCallBack treats as
     * the code reply. The log line sits outside the try, so it runs even when building the JSON
     * throws.
     */
    private void getRegisterCheck(String phone) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("phone", phone);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            requestJSONObjectPostMsg(1, "https://api.example/v1/user/user.register.vercode.get", params, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG, params.toString());
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so nothing queued on the
        // handler runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1://获取验证码
                if (message.getOk()) {
                    ToastUtil.showToastShort("验证码发送成功");
                } else {
                    // A failed code request shows no toast here; it only drops time from its
                    // starting value to 0.
                    time = 0;
                }
                break;
            case 2://登录
                if (message.getOk()) {
                    // getBean's result is checked for null below, and a missing or empty user_id
                    // is reported as a login error instead of being treated as success.
                    LoginInfo loginInfo = JsonUtils.getBean(message.getResult().toString(), LoginInfo.class);
                    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUser_id())) {
                        // The id is written to the application's preferences, to the app/device
                        // info and to DataProvider, whose getUser_id supplies user_id for later
                        // requests.
                        MobileLifeApplication.getInstance().getSpUtil().setUserId(loginInfo.getUser_id());
                        MobileLifeApplication.getInstance().setAPPandDeviceInfo(getApplicationContext(), loginInfo.getUser_id());
                        DataProvider.getInstance().setUser_id(loginInfo.getUser_id());
                        ToastUtil.showToastShort("登录成功");
                        // Result code 1003 is set before onBackPressed so the calling screen
                        // receives it when this one closes.
                        setResult(1003);
                        onBackPressed();
                    } else {
                        ToastUtil.showToastShort("登录异常_userId为空");
                    }
                } else {
                    ToastUtil.showToastShort(message.getError());
                    MyLogUtil.i(TAG, message.toString());
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_check_code:
                // Emptiness is tested on the raw text, then LoginUtil.isMobile judges the trimmed
                // text, so a whitespace-only entry passes the first test and is left to the
                // second.
                if (TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));
                } else if (!LoginUtil.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));
                } else {
                    user = etPhoneNumber.getText().toString().trim();
                    // The countdown message is sent before the request goes out, so it starts
                    // whether or not the request later succeeds; a failure is handled afterwards
                    // through time.
                    handler.sendEmptyMessage(COVER_CHANGE);
                    getRegisterCheck(user);
                }
                break;
            case R.id.bt_register:
                if (TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));
                } else if (!LoginUtil.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));
                } else if (TextUtils.isEmpty(etCheckCode.getText())) {
                    ToastUtil.showToastShort("验证码不可为空");
                } else if (LoginUtil.isCheckCode(etCheckCode.getText().toString().trim())) {
                    login(etPhoneNumber.getText().toString().trim(), etCheckCode.getText().toString().trim());
                } else {
                    ToastUtil.showToastShort("请输入正确的验证码");
                }
                break;
        }
    }

    /**
     * Posts login_name, vercode and the JPush registration id under request code 2, so the server
     * receives this device's push id together with the login.
     */
    private void login(String phone, String code) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("login_name", phone);
            data.put("vercode", code);
            data.put("registration_id", JPushInterface.getRegistrationID(this));
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            requestJSONObjectPostMsg(2, "https://api.example/v1/user/user.vercode.login.check", params, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG, params.toString());
    }
}
