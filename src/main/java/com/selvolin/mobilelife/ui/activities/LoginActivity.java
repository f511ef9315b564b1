/*
 * Shows the password login screen, pre-fills stored credentials, checks the input and posts a
 * login request whose reply arrives in networkCallBack under request code 1. Clicking login first
 * copies the inputs into userID and password, and the success branch later reads those same fields
 * to store credentials, so they must be set before login runs. On success the returned user id is
 * written to the shared preferences, the application object and DataProvider, result 1001 is set
 * and the screen closes. Request codes 3 and 4 handle the site-user lookup and registration
 * replies, and the remember-password toggle is routed through handler.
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

import cn.jpush.android.api.JPushInterface;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LoginInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.UPlusReturn;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ShareUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.TransparencyPasswordEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共登录界面
 */

public class LoginActivity extends BaseNetWorkActivity implements View.OnClickListener {
    private EditText etPhoneNumber;
    private TransparencyPasswordEditText etPassword;
    private Button btLogin;
    private TextView tvForgetPassword;
    private TextView tvCodeLogin;
    private TextView tvSavePassword;
    /**
     * Whether credentials are stored after a successful login; init sets it from the stored
     * preference and loginSP keeps it in step with the toggle.
     */
    boolean isSavePasswordTag;
    /**
     * userID and password hold the last submitted inputs, or the stored values loaded in init, and
     * these are what the success branch saves.
     */
    private String userID;
    private String password;
    /**
     * Read by the request-code-3 reply to supply the email passed to addUserToServers.
     */
    private UPlusReturn uPlusReturn;
    /**
     * Message codes posted to handler; IS_SAVE_PASSWORD is sent when the remember-password text is
     * clicked.
     */
    private static final int IS_SAVE_PASSWORD = 0;
    private static final int LOGIN_SCCESS_TO_CHECK = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findview must run before init and addListener, because both dereference the views it
        // looks up.
        setContentView(R.layout.activity_login);
        findview();
        init();
        addListener();
    }

    //初始化，给EditText设置记住的账号和密码
    private void init() {
        // When the stored flag is off, the input fields stay empty and the toggle is left
        // unselected.
        if (MobileLifeApplication.getInstance().getSpUtil().getLoginSavePassword()) {
            isSavePasswordTag = true;
            tvSavePassword.setSelected(isSavePasswordTag);
            userID = MobileLifeApplication.getInstance().getSpUtil().getLoginUserId();
            password = MobileLifeApplication.getInstance().getSpUtil().getLoginPassword();
            etPhoneNumber.setText(userID);
            etPassword.setText(password);
        } else {
            isSavePasswordTag = false;
        }
        // Logs a boolean read through ShareUtil under "a9", which is a different store from the
        // SpUtil flag checked above.
        MyLogUtil.i(TAG, "LOGIN_SAVE_PASSWORD" + ShareUtil.getBoolean("a9", false));
    }

    //设置并保存是否记住密码
    final void loginSP(Boolean savePassword) {
        isSavePasswordTag = savePassword;
        tvSavePassword.setSelected(savePassword);
        MobileLifeApplication.getInstance().getSpUtil().setLoginSavePassword(savePassword);
    }

    //密码登录请求
    private void login(String loginName, String loginPassword) {
        // The body has the shape {"verify_info": ..., "data": {login_name, login_password,
        // registration_id}}, and the JPush registration id is sent along with the credentials.
        JSONObject data = new JSONObject();
        JSONObject send = new JSONObject();
        try {
            data.put("login_name", loginName);
            data.put("login_password", loginPassword);
            data.put("registration_id", JPushInterface.getRegistrationID(this));
            send.put("verify_info", DataProvider.verifyInfoJSON);
            send.put("data", data);
            // Request code 1 routes the reply to the first case of networkCallBack, and the
            // progress text is shown while it runs.
            requestJSONObjectPostMsg(1, "https://login.example/v1/user/user.pwd.login.check", send, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG, "login_name:" + loginName);
    }


    //输出U+获取用户信息的请求头
    final void getUserBase() {
        // Builds the authorization header for an empty body and the current time and only logs it;
        // no request is issued here.
        Long timestamp = System.currentTimeMillis();
        MyLogUtil.e(TAG, "getUserBase" + LoginUtil.getUPlusHeaderAuthorization("", timestamp).toString());
    }


    //将用户信息写入自己的服务器
    private void addUserToServers(String clientId, String password, String email) {
        // Posts request code 4 with client id, password and email; the reply is handled in case 4
        // of networkCallBack.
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
        // Posts request code 3; a reply of "-1" in case 3 leads to registration through
        // addUserToServers.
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
        // The title bar's right button opens registration through LoginRegisterClickListener,
        // which is given this activity.
        bar_right_btn.setOnClickListener(new LoginRegisterClickListener(this));
        etPhoneNumber = (EditText) this.findViewById(R.id.et_phone_number);
        etPassword = (TransparencyPasswordEditText) findViewById(R.id.et_password);
        btLogin = (Button) findViewById(R.id.bt_login);
        tvForgetPassword = (TextView) findViewById(R.id.tv_forget_password);
        tvCodeLogin = (TextView) findViewById(R.id.tv_code_login);

        tvSavePassword = (TextView) findViewById(R.id.tv_save_password);
    }


    @Override
    protected void networkCallBack(NetMessage message) {
        // Dispatches on the request code that was passed to requestJSONObjectPostMsg.
        switch (message.getRequestCode()) {
            case 1:
                // 密码登录
                if (message.getOk()) {
                    // Net code 201 means the server rejected the login: its error text is shown
                    // and nothing else runs. When getOk is false, only the log line after this
                    // block runs.
                    if (201 == message.getNetCode()) {
                        ToastUtil.showToastShort(message.getError());
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_1:返回失败" + message.getResult());
                        return;
                    }
                    LoginInfo loginInfo = JsonUtils.getBean(message.getResult().toString(), LoginInfo.class);
                    // Success needs a parsed bean, a non-empty user_id and net code 200. For
                    // example, a 200 reply with an empty user_id still shows the error toast.
                    if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUser_id()) || 200 != message.getNetCode())
                        ToastUtil.showToastShort("登录异常_userId为空");
                    else {
                        // 登录成功后的操作，保存userId
                        if (isSavePasswordTag) {
                            // Credentials are saved only while the remember flag is on, and they
                            // come from the fields set in onClick, not from the reply.
                            MobileLifeApplication.getInstance().getSpUtil().setLoginUserId(userID);
                            MobileLifeApplication.getInstance().getSpUtil().setLoginPassword(password);
                        }
                        MobileLifeApplication.getInstance().getSpUtil().setUserId(loginInfo.getUser_id());
                        MobileLifeApplication.getInstance().setAPPandDeviceInfo(getApplicationContext(), loginInfo.getUser_id());
                        DataProvider.getInstance().setUser_id(loginInfo.getUser_id());
                        ToastUtil.showToastShort("登录成功");
                        // 1001 tells the caller that login succeeded; onBackPressed then closes
                        // this screen.
                        setResult(1001);
                        onBackPressed();
                    }
                }
                MyLogUtil.i(TAG, "登录信息:" + message.toString());
                break;
            case 3://3.根据自己的服务器是否已经有该用户
                if (message.getOk()) {
                    // A result of "-1" means the site server has no such user, so one is
                    // registered with the current credentials. Any other result is treated as the
                    // site user id and stored under "serversUserId".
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
                // Runs whether or not the request succeeded.
                MyLogUtil.e(TAG, "REQUEST_CODE_NET_4" + message.getResult().toString());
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
                // Stored in fields so the success callback can save the same values later.
                userID = etPhoneNumber.getText().toString();
                password = etPassword.getText().toString();
                login(userID, password);
                break;
            case R.id.tv_save_password:
                // The toggle is handled through a message to handler, not directly here.
                handler.sendEmptyMessage(IS_SAVE_PASSWORD);
                break;
            case R.id.tv_forget_password:
                //忘记密码界面
                startActivity(new Intent(this, RetrievePasswordActivity.class));
                break;
            case R.id.tv_code_login:
                //验证码登录
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, LoginForMessageActivity.class);
                // Request code 1003 is matched in onActivityResult.
                startActivityForResult(intent, 1003);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultcode, Intent data) {
        switch (requestCode) {
            // Any return from the code-login screen finishes this one, whatever resultcode it
            // carries.
            case 1003:
                this.finish();
                break;
        }
    }

    /**
     * Built when the field is initialised, and bound to this activity.
     */
    public Handler handler = new LoginHandler(this);
}
