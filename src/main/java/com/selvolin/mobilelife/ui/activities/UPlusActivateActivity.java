/*
 * Lets a user finish registration by entering a verification code for the phone number and
 * password passed in through the intent extras "i01" and "i02". onCreate wires the views and sends
 * message 0 to the handler. Tapping the get-code text sends message 0 again and posts request 1.
 * Tapping register checks the entered code and posts request 2. Both requests go through the base
 * class's requestJSONObjectPostMsg, and networkCallBack switches on the same request codes. On
 * success, request 2 closes the screen with result 1005, while request 4 (started from case 5 of
 * the U+ callback) saves the returned server user id and closes with result 1004.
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
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.domain.UPlusReturn;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ShareUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * U+注册激活界面
 */
public class UPlusActivateActivity extends BaseNetWorkActivity implements View.OnClickListener {

    private static final int COVER_CHANGE = 0;
    private static final int GO_ACTIVATE = 1;
    /**
     * Package-visible counter that starts at 60; in this class only networkCallBack touches it,
     * setting it to 0 when the code request fails.
     */
    int time = 60;
    private EditText etCheckCode;
    TextView tvGetCheckCode;
    TextView tvCover;
    private Button btRegister;
    /**
     * Used as the phone number for both the code request and registration. It and password stay
     * null if the intent lacks the extras, since getStringExtra returns null for a missing key.
     */
    private String userID;
    private String password;
    /**
     * Holds the last parsed U+ response and is overwritten by every case of onUPlusNetworkCallBack
     * that gets a transport-level success; case 5 reads the user's email from it.
     */
    private UPlusReturn uPlusReturn;
    /**
     * Built around this activity; every message sent to it here uses what 0, and onDestroy clears
     * its queue.
     */
    Handler handler = new CountdownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化内容View
        setContentView(R.layout.activity_uplus_activate);

        //获取传过来的参数
        if (getIntent() != null) {
            userID = getIntent().getStringExtra("i01");
            password = getIntent().getStringExtra("i02");
        }

        //加载控件
        findview();
        //加载控键监听器
        addListener();
        //开始倒计时
        handler.sendEmptyMessage(0);
    }

    /**
     * 账号注册
     *
     * @param phone
     * @param password
     */
    private void register(String phone, String password, String vercode) {

        // The body nests the user fields under data next to the shared verify_info block, giving
        // {verify_info: ..., data: {phone, vercode, user_password, registration_id}};
        // registration_id is read from the JPush SDK for this install.
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("phone", phone);
            data.put("vercode", vercode);
            data.put("user_password", password);
            data.put("registration_id", JPushInterface.getRegistrationID(this));
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", data);

            // Request code 2 routes the reply to case 2 of networkCallBack; the loading string is
            // passed along as the progress message.
            requestJSONObjectPostMsg(2, "https://api.fridge-cloud.example/v1/user/user.register.check", jsonObject, getString(R.string.progress_loading));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even when building the JSON threw, because the catch only prints the stack trace
        // and no request is sent in that case.
        MyLogUtil.i(TAG, "register " + phone);
    }

    private void register2(String mobile, String password, String uvc) {


        Long timestamp = System.currentTimeMillis();


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("uvc", uvc);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 初始化监听
     */
    private void addListener() {
        btRegister.setOnClickListener(this);
        tvGetCheckCode.setOnClickListener(this);
    }

    /**
     * 查找控件
     */
    private void findview() {
        initTitleBarWithStringBtn(getString(R.string.register), null);
        etCheckCode = (EditText) findViewById(R.id.et_check_code);
        tvGetCheckCode = (TextView) findViewById(R.id.tv_get_check_code);
        tvCover = (TextView) findViewById(R.id.tv_cover);
        btRegister = (Button) findViewById(R.id.bt_register);
    }

    //网络回调
    @Override
    protected void networkCallBack(NetMessage netMessage) {
        // Each case matches the request code given to requestJSONObjectPostMsg: 1 for the code
        // request, 2 for registration, 4 for saving the user on the site server.
        switch (netMessage.getRequestCode()) {

            case 1:
                if (netMessage.getOk()) {
                    ToastUtil.showToastShort("验证码发送成功");
                } else {
                    // A failed code request shows no toast; the only effect is that time drops to
                    // 0.
                    time = 0;
                }
                break;
            case 2:
                if (netMessage.getOk()) {
                    ToastUtil.showToastShort("注册成功请登录");
                    MyLogUtil.i(TAG, netMessage.toString());
                    // Result 1005 tells the caller that registration succeeded, and onBackPressed
                    // then leaves this screen so the user can log in.
                    setResult(1005);
                    onBackPressed();
                } else {
                    ToastUtil.showToastShort(netMessage.getError());
                    MyLogUtil.i(TAG, netMessage.toString());
                }
                break;
            case 3:

                break;
            case 4:
                if (netMessage.getOk()) {
                    ToastUtil.showToastShort("登录成功");
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_4" + netMessage.getResult().toString());
                    // The whole result, as text, is stored under serversUserId before the screen
                    // closes with result 1004.
                    ShareUtil.setString("serversUserId", netMessage.getResult().toString());
                    setResult(1004);
                    onBackPressed();
                }
                MyLogUtil.e(TAG, "REQUEST_CODE_NET_4" + netMessage.getResult().toString());
                break;
            case 5:
                break;
        }
    }


    /**
     * Posts client_id, password and email with request code 4 and no progress text, so the reply
     * lands in case 4 of networkCallBack.
     */
    private void addUserToServers(String clientId, String password, String email) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", clientId);
            jsonObject.put("password", password);
            jsonObject.put("email", email);

            requestJSONObjectPostMsg(4, "https://iot.fridge-cloud.example/v1/user/siteuser.set", jsonObject, null);


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    //U+网络请求回调
    public void onUPlusNetworkCallBack(NetMessageUPlus netMessageUPlus) {
        // Each case parses the result into UPlusReturn and branches on retCode. A break inside the
        // success branch leaves the switch at once, so the summary log after the inner if/else
        // runs only for error codes or a null parse.
        switch (netMessageUPlus.getRequestCode()) {

            case 1:
                if (netMessageUPlus.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessageUPlus.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            ToastUtil.showToastShort("验证码发送成功");
                            break;
                        } else if (uPlusReturn.getRetCode().equals("B00002-22803")) {
                            ToastUtil.showToastShort("该手机号已注册，请直接登录");
                        } else {
                            ToastUtil.showToastShort("获取验证码失败");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回对象解析后为空");
                    }
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1" + netMessageUPlus.toString());
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回失败");
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1" + netMessageUPlus.toString());
                }
                break;
            case 2:
                if (netMessageUPlus.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessageUPlus.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            break;
                        } else if (uPlusReturn.getRetCode().equals("B00007-22805")) {
                            ToastUtil.showToastShort("验证码输入错误,请检查后重新输入");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        } else {
                            ToastUtil.showToastShort("服务器维护中...");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回对象解析后为空");
                    }
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2" + netMessageUPlus.toString());
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回失败");
                }
                break;
            case 3:
                if (netMessageUPlus.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessageUPlus.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            ToastUtil.showToastShort("验证码发送成功");
                            netMessageUPlus.getResult().toString();
                            break;
                        } else if (uPlusReturn.getRetCode().equals("B00007-22805")) {
                            ToastUtil.showToastShort("验证码输入错误，请检查后重新输入");
                            MyLogUtil.e(TAG, netMessageUPlus.getResult().toString());
                        } else {
                            ToastUtil.showToastShort("服务器维护中...");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回对象解析后为空");
                    }
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2" + netMessageUPlus.toString());
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回失败");
                }
                break;
            case 4:

                break;
            case 5:

                // On the success code, the stored phone and password plus the email from userBase
                // go to addUserToServers, which continues the flow as request 4. A transport
                // failure in this case is ignored without any message or log.
                if (netMessageUPlus.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessageUPlus.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {

                            addUserToServers(userID, password, uPlusReturn.getUserBase().getEmail());
                            break;
                        } else {
                            ToastUtil.showToastShort("服务器维护中...");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回对象解析后为空");
                        ToastUtil.showToastShort("服务器维护中...");
                    }
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2" + netMessageUPlus.toString());
                }
                break;
        }
    }


    /**
     * Uses the same body layout as register but with only the phone under data; request code 1
     * sends the reply to case 1 of networkCallBack.
     */
    private void getRegisterCheck(String phone) {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("phone", phone);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", data);
            requestJSONObjectPostMsg(1, "https://api.fridge-cloud.example/v1/user/user.register.vercode.get", jsonObject, getString(R.string.progress_loading));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        MyLogUtil.i(TAG, jsonObject.toString());


    }

    /**
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Both buttons work on the userID taken from the intent; the code link sends message 0 to
        // the handler before asking for a new code.
        switch (v.getId()) {
            case R.id.tv_get_check_code:
                handler.sendEmptyMessage(0);
                getRegisterCheck(userID);
                break;
            case R.id.bt_register:

                // TextUtils.isEmpty treats both null and zero-length text as empty, so an empty
                // field never reaches LoginUtil.isCheckCode and its format check decides the
                // remaining two branches.
                if (TextUtils.isEmpty(etCheckCode.getText())) {
                    ToastUtil.showToastShort("验证码不可为空");
                } else if (LoginUtil.isCheckCode(etCheckCode.getText().toString())) {
                    register(userID, password, etCheckCode.getText().toString());
                } else {
                    ToastUtil.showToastShort("请输入正确的验证码");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing queued reaches the
        // handler after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
