/*
 * Older password login screen that signs in against a remote account API using signed headers,
 * then checks the user against the app's own site server and registers them there if needed. The
 * chain runs by request code. login (1) and getUserBase (2) report to onUPlusNetworkCallBack,
 * while isRegisterForMyServers (3) and addUserToServers (4) report to networkCallBack. A "00000"
 * login reply posts LOGIN_SCCESS_TO_CHECK to handler. A "00000" reply to request 2 with status "0"
 * issues request 3, and a "-1" reply to that issues request 4 using the email parsed into
 * uPlusReturn. The fields userID, password and uPlusReturn carry state between these asynchronous
 * steps.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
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
import com.selvolin.mobilelife.views.TransparencyPasswordEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityOld extends BaseNetWorkActivitySwipe implements View.OnClickListener, UPlusNetWorkCallBackListener {
    private EditText etPhoneNumber;
    private TransparencyPasswordEditText etPassword;
    private Button btLogin;
    private TextView tvForgetPassword;
    private TextView tvCodeLogin;
    TextView tvSavePassword;
    /**
     * Set in init from the stored ShareUtil flag.
     */
    boolean isSavePasswordTag;
    private String userID;
    private String password;
    /**
     * Overwritten by every parsed reply to requests 1 and 2, so the email read in case 3 comes
     * from the latest reply to request 2.
     */
    private UPlusReturn uPlusReturn;
    private static final int IS_SAVE_PASSWORD = 0;
    private static final int LOGIN_SCCESS_TO_CHECK = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findview();
        init();
        addListener();
    }

    //初始化
    private void init() {
        // Restores the id and password stored in ShareUtil, using "" as the default for each, then
        // posts IS_SAVE_PASSWORD to handler once the fields are filled.
        if (ShareUtil.getBoolean("a9", false)) {
            isSavePasswordTag = true;
            userID = ShareUtil.getString("userID", "");
            password = ShareUtil.getString("password", "");
            MyLogUtil.e(TAG, "userID" + userID);
            etPhoneNumber.setText(userID);
            etPassword.setText(password);
            handler.sendEmptyMessage(IS_SAVE_PASSWORD);
        } else {
            isSavePasswordTag = false;
        }
        MyLogUtil.e(TAG, "LOGIN_SAVE_PASSWORD" + ShareUtil.getBoolean("a9", false));
    }

    //U+的登录请求
    private void login(String loginName, String loginPassword) {
        // The same timestamp is passed to both header computations below.
        Long timestamp = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put("loginId", loginName);
            data.put("password", loginPassword);

            // The authorization header is computed from data.toString() and the timestamp, so it
            // is built from the same object that is sent as the body. The request goes out at HIGH
            // priority with request code 1.
            RequestNetUtilForUPlus.requestJSONObjectPostMsgLogin(this, 1, "https://203.0.113.10:6503/openapi/v2/user/login", LoginUtil.getUPlusHeaderAuthorization(data.toString(), timestamp), data, TAG, Request.Priority.HIGH);
            MyLogUtil.e(TAG, "data" + loginName);
            MyLogUtil.e(TAG, "head" + LoginUtil.getUPlusHeaderAuthorization(data.toString(), timestamp).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //U+的获取用户信息
    final void getUserBase() {
        // Request code 2 sends no body and a header signed over an empty string; the reply is
        // handled in case 2 of onUPlusNetworkCallBack.
        Long timestamp = System.currentTimeMillis();
        RequestNetUtilForUPlus.requestJSONObjectPostMsg(this, 2, "https://203.0.113.10:6503/openapi/v2/user/getBase", LoginUtil.getUPlusHeaderAuthorization("", timestamp), null, TAG, Request.Priority.HIGH);
        MyLogUtil.e(TAG, "getUserBase" + LoginUtil.getUPlusHeaderAuthorization("", timestamp).toString());
    }


    //将用户信息写入自己的服务器
    private void addUserToServers(String clientId, String password, String email) {
        // Posts request code 4; its reply stores the site user id in case 4.
        JSONObject send = new JSONObject();
        try {
            send.put("client_id", clientId);
            send.put("password", password);
            send.put("email", email);
            requestJSONObjectPostMsg(4, "https://apiuser.example/v1/user/siteuser.set", send, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //根据自己的服务器是否已经有该用户
    private void isRegisterForMyServers(String clientName) {
        // Posts request code 3; the reply decides between registering the user and finishing the
        // login.
        JSONObject send = new JSONObject();
        try {
            send.put("client_name", clientName);
            requestJSONObjectPostMsg(3, "https://apiuser.example/v1/user/siteuser.get", send, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void addListener() {
        btLogin.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        tvCodeLogin.setOnClickListener(this);
        tvSavePassword.setOnClickListener(this);
    }

    private void findview() {
        initTitleBarWithStringBtn(getString(R.string.login), getString(R.string.register));
        // The title bar's right button is wired to LoginOldRegisterClickListener, which is given
        // this activity.
        bar_right_btn.setOnClickListener(new LoginOldRegisterClickListener(this));
        etPhoneNumber = (EditText) this.findViewById(R.id.et_phone_number);
        etPassword = (TransparencyPasswordEditText) findViewById(R.id.et_password);
        btLogin = (Button) findViewById(R.id.bt_login);
        tvForgetPassword = (TextView) findViewById(R.id.tv_forget_password);
        tvCodeLogin = (TextView) findViewById(R.id.tv_code_login);

        tvSavePassword = (TextView) findViewById(R.id.tv_save_password);
    }


    @Override
    protected void networkCallBack(NetMessage message) {
        // Only request codes 3 and 4 arrive here; codes 1 and 2 are delivered to
        // onUPlusNetworkCallBack.
        switch (message.getRequestCode()) {
            case 3://3.根据自己的服务器是否已经有该用户
                if (message.getOk()) {
                    // A result of "-1" means the site server has no such user, so it is registered
                    // with userID, password and the email from the request-2 reply. Otherwise the
                    // result is stored as "serversUserId" and the screen closes with result 1001.
                    if ("-1".equals(message.getResult().toString())) {
                        addUserToServers(userID, password, uPlusReturn.getUserBase().getEmail());
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_3" + message.getResult().toString());
                    } else {
                        ToastUtil.showToastShort("登录成功");
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_3" + message.getResult().toString());
                        ShareUtil.setString("serversUserId", message.getResult().toString());
                        setResult(1001);
                        onBackPressed();
                    }
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_3" + message.getResult());
                }
                break;
            case 4://4.将用户信息写入到自己的服务器
                if (message.getOk()) {
                    ToastUtil.showToastShort("登录成功");
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_4" + message.getResult().toString());
                    ShareUtil.setString("serversUserId", message.getResult().toString());
                    setResult(1001);
                    onBackPressed();
                }
                // Logged whether or not the registration succeeded.
                MyLogUtil.e(TAG, "REQUEST_CODE_NET_4" + message.getResult().toString());
                break;
        }
    }

    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus uPlusMessage) {
        // Handles the replies from the remote account API, which carry a retCode string in the
        // parsed UPlusReturn.
        switch (uPlusMessage.getRequestCode()) {
            case 1://1.U+登录
                if (uPlusMessage.getOk()) {
                    uPlusReturn = JsonUtils.getBean(uPlusMessage.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        // Only "00000" continues the chain, by posting LOGIN_SCCESS_TO_CHECK. The
                        // two listed codes show the wrong-credentials and no-account messages, and
                        // any other code shows a generic failure and logs retInfo with the code.
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            handler.sendEmptyMessage(LOGIN_SCCESS_TO_CHECK);
                        } else if (uPlusReturn.getRetCode().equals("B22109-22820")) {
                            ToastUtil.showToastShort("账号或密码错误");
                        } else if (uPlusReturn.getRetCode().equals("B00006-22821")) {
                            ToastUtil.showToastShort("账号不存在");
                        } else {
                            ToastUtil.showToastShort("登录失败");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        // A reply that cannot be parsed is only logged; the user sees no message.
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回对象解析后为空");
                    }
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回失败" + uPlusMessage.getResult());
                }
                break;
            case 2://2.U+根据用户名获得用户信息
                if (uPlusMessage.getOk()) {
                    uPlusReturn = JsonUtils.getBean(uPlusMessage.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_2" + uPlusMessage.getResult().toString());
                        // The base info must report success and status "0" before the site server
                        // is asked about userID. Any other status shows the no-account message.
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            if (uPlusReturn.getUserBase().getStatus().equals("0")) {
                                isRegisterForMyServers(userID);
                            } else {
                                ToastUtil.showToastShort("账号不存在");
                            }
                        } else {
                            // Any retCode other than "00000" shows the maintenance message.
                            ToastUtil.showToastShort("服务器维护中...");
                            MyLogUtil.e(TAG, "非00000 REQUEST_CODE_NET_2" + uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回对象解析后为空");
                    }
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回失败");

                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                //发送登陆请求
                if (TextUtils.isEmpty(etPhoneNumber.getText()))//手机号不能为空
                {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.password_reminder));
                    return;
                }
                if (!LoginUtil.isMobile(etPhoneNumber.getText().toString())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));
                    return;
                }
                if (!LoginUtil.isPassword(etPassword.getText().toString())) {
                    ToastUtil.showToastShort(getResources().getString(R.string.password_error_reminder));
                    return;
                }
                // Kept in fields because the later site-server steps reuse userID and password
                // after several asynchronous replies.
                userID = etPhoneNumber.getText().toString();
                password = etPassword.getText().toString();
                login(userID, password);
                break;
            case R.id.tv_save_password:
                // The remember-password toggle goes through handler, the same path init uses after
                // restoring credentials.
                handler.sendEmptyMessage(IS_SAVE_PASSWORD);
                break;
            case R.id.tv_forget_password:
                //忘记密码界面
                startActivity(new Intent(this, RetrievePasswordActivity.class));
                break;
            case R.id.tv_code_login:
                //验证码登录
                startActivityForResult(new Intent(this, LoginForMessageActivity.class), 1003);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultcode, Intent data) {
        switch (requestCode) {
            // Any return from the code-login screen closes this one through onBackPressed,
            // whatever the result code.
            case 1003:
                onBackPressed();
                break;
        }
    }

    /**
     * Built when the field is initialised and bound to this activity; it receives both
     * IS_SAVE_PASSWORD and LOGIN_SCCESS_TO_CHECK.
     */
    public Handler handler = new LoginOldHandler(this);
}
