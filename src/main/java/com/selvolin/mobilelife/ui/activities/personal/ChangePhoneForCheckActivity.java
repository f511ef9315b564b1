/*
 * Logs a user in with a phone number and a verification code requested for it. Tapping
 * tv_get_check_code validates the number, sends COVER_CHANGE to handler and posts request 1 to
 * have a code sent. Tapping bt_register validates the number and the code, then posts request 2.
 * networkCallBack matches responses by those codes, and a successful login stores the returned
 * user id before opening PersonalActivity. onDestroy clears handler.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.content.Intent;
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
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneForCheckActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener {
    private EditText etCheckCode;
    private EditText etPhoneNumber;
    private Button btRegister;
    private String user;
    private static final int GO_ACTIVATE = 1;
    TextView tvGetCheckCode;
    private static final int COVER_CHANGE = 0;
    /**
     * Counter starting at 60. It is package-visible, so CheckCodeCountdownHandler, built with this
     * activity, can reach it, and networkCallBack zeroes it when request 1 fails.
     */
    int time = 60;
    /**
     * Handler created with this activity at construction. onClick sends it COVER_CHANGE (0) just
     * before asking for a code.
     */
    Handler handler = new CheckCodeCountdownHandler(this);
    TextView tvCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_message);
        findview();
        addListener();
    }

    /**
     * 验证码登陆
     *
     * @param loginName
     * @param verCode
     */
    private void login(String loginName, String verCode) {
        // The body has the shape {"verify_info": ..., "data": {login_name, vercode,
        // registration_id}}, where registration_id is this device's JPush registration id.
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("login_name", loginName);
            data.put("vercode", verCode);
            data.put("registration_id", JPushInterface.getRegistrationID(this));
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", data);
            // networkCallBack matches request code 2 to handle the login reply. If building the
            // JSON throws, nothing is sent and only the stack trace is printed.
            requestJSONObjectPostMsg(2, "https://mobile.example/v1/user/user.vercode.login.check", jsonObject, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
        tvGetCheckCode = findViewById(R.id.tv_get_check_code);
        tvCover = findViewById(R.id.tv_cover);

    }

    /**
     * 获取注册验证码
     *
     * @param phone
     */
    private void getRegisterCheck(String phone) {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("phone", phone);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", data);
            // Request code 1 routes the reply to the code-sent branch of networkCallBack. On
            // JSONException no request goes out.
            requestJSONObjectPostMsg(1, "https://mobile.example/v1/user/user.register.vercode.get", jsonObject, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is logged whether or not the request was sent.
        MyLogUtil.i(TAG, jsonObject.toString());

    }

    /**
     * 请求响应
     *
     * @param msg
     */
    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so nothing queued on handler
        // reaches a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        switch (msg.getRequestCode()) {
            case 1:
                //注册验证码
                if (msg.getOk()) {
                    ToastUtil.showToastShort("验证码发送成功");
                } else {
                    // The countdown was already started in onClick before the request went out. On
                    // failure the counter is zeroed.
                    time = 0;
                }
                break;
            case 2:
                //验证码登陆
                if (msg.getOk()) {
                    //成功
                    LoginInfo loginInfo = JsonUtils.getBean(msg.getResult().toString(), LoginInfo.class);
                    // A null bean and a missing or empty id both end in the userId-empty toast
                    // instead of a login.
                    String user_id = loginInfo != null ? loginInfo.getUser_id() : null;
                    if (!TextUtils.isEmpty(user_id)) {
                        // The id is written, in order, to the preferences helper, the
                        // application's app and device info, and the DataProvider singleton. Only
                        // then does PersonalActivity start.
                        MobileLifeApplication.getInstance().getSpUtil().setUserId(user_id);
                        MobileLifeApplication.getInstance().setAPPandDeviceInfo(getApplicationContext(), user_id);
                        DataProvider.getInstance().setUser_id(user_id);

                        ToastUtil.showToastShort("登录成功");
                        Intent intent = new Intent(mContext, PersonalActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToastShort("登录异常_userId为空");
                    }

                } else {
                    // The server's error text is shown as is, and the whole message is logged.
                    ToastUtil.showToastShort(msg.getError());
                    MyLogUtil.i(TAG, msg.toString());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Both branches validate the phone field the same way: empty first, then
        // LoginUtil.isMobile on the trimmed text.
        switch (v.getId()) {
            case R.id.tv_get_check_code:
                //获取注册验证码
                if (TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));

                } else if (!LoginUtil.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));
                } else {
                    // The trimmed number is kept in user. COVER_CHANGE is sent before the request,
                    // so it goes out even if sending fails.
                    user = etPhoneNumber.getText().toString().trim();
                    handler.sendEmptyMessage(COVER_CHANGE);
                    getRegisterCheck(user);
                }
                break;
            case R.id.bt_register:
                //验证码登陆
                if (TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));

                } else if (!LoginUtil.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));

                } else {
                    // The code is checked for emptiness, then with LoginUtil.isCheckCode. login
                    // runs only when both checks pass, with the phone and the code both trimmed.
                    if (TextUtils.isEmpty(etCheckCode.getText())) {
                        ToastUtil.showToastShort("验证码不可为空");
                    } else if (LoginUtil.isCheckCode(etCheckCode.getText().toString().trim())) {
                        login(etPhoneNumber.getText().toString().trim(), etCheckCode.getText().toString().trim());
                    } else {
                        ToastUtil.showToastShort("请输入正确的验证码");
                    }
                }

                break;
            default:
                break;
        }
    }
}
