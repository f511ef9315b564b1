/*
 * Runs registration directly against the U+ open API, with every U+ call carrying an authorization
 * header built by LoginUtil from the body text and a timestamp. tryActivate requests a code as
 * request 3, and the register button sends the entered code to register-and-login as request 2.
 * Replies arrive in onUPlusNetworkCallBack, keyed by the request code given to
 * RequestNetUtilForUPlus. On success the chain runs from request 2 to getUserBase (request 5),
 * then to addUserToServers, which posts through the base class as request 4. networkCallBack then
 * saves the server user id and closes the screen with result 1004.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.domain.UPlusReturn;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.RequestNetUtilForUPlus;
import com.selvolin.mobilelife.util.ShareUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * U+注册激活界面
 */
public class UPlusActivateActivityOld extends BaseNetWorkActivitySwipe implements View.OnClickListener, UPlusNetWorkCallBackListener {

    private static final int COVER_CHANGE = 0;
    private static final int GO_ACTIVATE = 1;
    /**
     * Package-visible counter that starts at 60; nothing in this class changes it.
     */
    int time = 60;
    private EditText etCheckCode;
    TextView tvGetCheckCode;
    TextView tvCover;
    private Button btRegister;
    /**
     * Filled from the "i01" and "i02" intent extras, and null if those extras are missing; used as
     * the U+ mobile and password and later as the site server's client_id and password.
     */
    private String userID;
    private String password;
    /**
     * Holds the last parsed U+ response and is replaced by each case that gets a transport-level
     * success; case 5 reads userBase from it.
     */
    private UPlusReturn uPlusReturn;
    /**
     * Built around this activity; every message sent to it uses what 0, and onDestroy empties its
     * queue.
     */
    Handler handler = new CountdownHandlerOld(this);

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
     * @param mobile
     * @param password
     */
    private void register(String mobile, String password, String uvc) {

        //获取时间戳
        Long timestamp = System.currentTimeMillis();

        // The header is computed from jsonObject.toString() only after mobile, password and uvc
        // are all in place, so the text it is built from matches the body that is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("uvc", uvc);

            // Request code 2 pairs with case 2 of onUPlusNetworkCallBack. This activity is passed
            // in and implements UPlusNetWorkCallBackListener.
            RequestNetUtilForUPlus.requestJSONObjectPostMsgLogin(this, 2, "https://203.0.113.15:6503/openapi/v2/user/registerAndlogin",
                    LoginUtil.getUPlusHeaderAuthorization(jsonObject.toString(), timestamp), jsonObject, TAG, Request.Priority.HIGH);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 申请激活码
     * @param mobile
     */
    private void tryActivate(String mobile) {


        //获取时间戳
        Long timestamp = System.currentTimeMillis();
        // The body holds only mobile; request code 3 pairs with case 3, which shows either the
        // code-sent toast or a message for the returned error code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);

            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this, 3, "https://203.0.113.15:6503/openapi/v2/user/applyActivationCode", LoginUtil.getUPlusHeaderAuthorization(jsonObject.toString(), timestamp), jsonObject, TAG, Request.Priority.HIGH);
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
        // Only request 4 goes through the base class; requests 2, 3 and 5 come back through
        // onUPlusNetworkCallBack instead.
        switch (netMessage.getRequestCode()) {
            case 4:
                if (netMessage.getOk()) {
                    ToastUtil.showToastShort("登录成功");
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_4" + netMessage.getResult().toString());
                    // The whole result, as text, is kept under serversUserId, and result 1004
                    // tells the caller that the user is logged in.
                    ShareUtil.setString("serversUserId", netMessage.getResult().toString());
                    setResult(1004);
                    onBackPressed();
                }
                MyLogUtil.e(TAG, "REQUEST_CODE_NET_4" + netMessage.getResult().toString());
                break;
        }
    }

    /**
     * 获取U+用户基本信息
     */
    private void getUserBase() {
        //获取时间戳
        Long timestamp = System.currentTimeMillis();
        // Sends no JSON body, and the header gets a fresh timestamp. Request code 5 leads to case
        // 5 and from there to addUserToServers.
        RequestNetUtilForUPlus.requestJSONObjectPostMsg(this, 5, "https://203.0.113.15:6503/openapi/v2/user/getBase", LoginUtil.getUPlusHeaderAuthorization("", timestamp), null, TAG, Request.Priority.HIGH);


        MyLogUtil.e(TAG, "getUserBase");

    }

    /**
     * 将用户添加至服务器
     */
    private void addUserToServers(String clientId, String password, String email) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", clientId);
            jsonObject.put("password", password);
            jsonObject.put("email", email);

            // Uses the base-class request helper rather than RequestNetUtilForUPlus, so the reply
            // arrives in networkCallBack's case 4 and not in the U+ callback.
            requestJSONObjectPostMsg(4, "https://iot.fridge-cloud.example/v1/user/siteuser.set", jsonObject, null);


        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    //U+网络请求回调
    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus netMessageUPlus) {
        // Every case parses the result into UPlusReturn and branches on retCode. A break in a
        // success branch leaves the switch immediately, so the trailing summary log only runs for
        // error codes or a null parse.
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
                            // Successful registration starts the user-base fetch, and the flow
                            // continues in case 5.
                            getUserBase();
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
                        } else if (uPlusReturn.getRetCode().equals("B00002-22803")) {
                            ToastUtil.showToastShort("该手机号已注册，请直接登录");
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

                if (netMessageUPlus.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessageUPlus.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {

                            // Sends the intent's phone and password with the email from the U+
                            // user base, so the site server stores the same credentials used for
                            // U+.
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
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_check_code:
                // Sends message 0 to the handler, then requests a new code for the phone from the
                // intent.
                handler.sendEmptyMessage(0);
                tryActivate(userID);
                break;
            case R.id.bt_register:
                // Empty input is ignored without a message; any non-empty text is sent as uvc
                // without further checks.
                if (!TextUtils.isEmpty(etCheckCode.getText())) {
                    register(userID, password, etCheckCode.getText().toString());
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops all pending callbacks and messages, so the handler receives nothing
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
