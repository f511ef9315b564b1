/*
 * Earlier U+ registration screen that talks to the U+ open API directly. Each request goes through
 * RequestNetUtilForUPlus with this activity as its listener, a signed authorization header and a
 * request code. getActivate sends code 1, register sends code 2 and tryActivate sends code 3.
 * onUPlusNetworkCallBack switches on that code and on the parsed retCode. onClick validates the
 * form, stores user and password, and starts the flow with getActivate. When code 1 succeeds, the
 * activation screen opens, and a result code of 1004 from it is passed on to this screen's caller
 * as 1003.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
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
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.TransparencyPasswordEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * U+注册
 */
public class RegisterActivityOld extends BaseNetWorkActivitySwipe implements
        View.OnClickListener, UPlusNetWorkCallBackListener {

    @SuppressWarnings("unused")
    private Boolean clickOne = true;

    /**
     * Bound in findview from the shared activity_register layout; onClick reads the text fields
     * each time btRegister is pressed.
     */
    private EditText etPhoneNumber;
    private TransparencyPasswordEditText etPassword, etPassword1;
    private Button btRegister;
    private TextView tvCover;

    /**
     * union+的用户名
     */
    private String user;

    /**
     * union+的密码
     */
    private String password;

    /**
     * union+的验证类
     */
    private UPlusReturn uPlusReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findview depends on this layout already being the content view, and addListener in turn
        // depends on findview.
        setContentView(R.layout.activity_register);
        findview();
        addListener();
    }

    /**
     * 获取验证码
     *
     * @param post  手机号
     */
    private void getActivate(String post, String uvc) {
        // The timestamp is captured before the body is built and passed with the body string to
        // LoginUtil.getUPlusHeaderAuthorization to form the header.
        Long time = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body holds only the mobile number, as {"mobile": post}.
            jsonObject.put("mobile", post);
            // Sent as request code 1 with HIGH priority; the header is computed from
            // jsonObject.toString() at this moment, so the body must be complete before this call.
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this,
                    1,
                    "https://203.0.113.10:6503/openapi/v2/user/applyActivationCode",
                    LoginUtil.getUPlusHeaderAuthorization(jsonObject.toString(),
                            time), jsonObject, TAG, Request.Priority.HIGH);
        } catch (JSONException e) {
            // On a JSONException, no request is made and the user sees nothing.
            e.printStackTrace();
        }

    }

    /**
     * U+注册
     *
     * @param post  手机号
     * @param uvc 验证码
     */
    private void register(String post, String uvc) {
        Long time = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // Registration sends the login id together with the verification code as uvc, as
            // request code 2.
            jsonObject.put("loginId", post);
            jsonObject.put("uvc", uvc);
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this,
                    2, "https://203.0.113.10:6503/openapi/v2/user/activate",
                    LoginUtil.getUPlusHeaderAuthorization(
                            jsonObject.toString(), time), jsonObject, TAG, Request.Priority.HIGH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 尝试激活U+帐号
     *
     * @param post  手机号
     */
    private void tryActivate(String post) {
        Long time = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginId", post);
            // Request code 3 asks for an activation code to be sent for this login id; its
            // response is handled in case 3 of onUPlusNetworkCallBack.
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this,
                    3, "https://203.0.113.10:6503/openapi/v2/user/sendActivationCode",
                    LoginUtil.getUPlusHeaderAuthorization(
                            jsonObject.toString(), time), jsonObject, TAG,
                    Request.Priority.HIGH);
            // Logged only after the request call returns without a JSONException.
            MyLogUtil.e(TAG, "data"+jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addListener() {
        btRegister.setOnClickListener(this);
    }

    private void findview() {
        // Sets the title bar text to the register string and passes null for the second argument.
        initTitleBarWithStringBtn(getString(R.string.register), null);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        etPassword = (TransparencyPasswordEditText) findViewById(R.id.et_password);
        etPassword1 = (TransparencyPasswordEditText) findViewById(R.id.et_password1);
        btRegister = (Button) findViewById(R.id.bt_register);
        tvCover = (TextView) findViewById(R.id.tv_cover);
    }

    /**
     * Left empty because every request on this screen goes through RequestNetUtilForUPlus and is
     * answered in onUPlusNetworkCallBack.
     */
    @Override
    protected void networkCallBack(NetMessage msg) {

    }

    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus msg) {
        // Dispatches on the request code given to requestJSONObjectPostMsg: 1 for getActivate, 2
        // for register and 3 for tryActivate.
        switch (msg.getRequestCode()) {
            case 1:
                if (msg.getOk()) {
                    //解析返回的json字符串，为UPlusReturn实体
                    uPlusReturn = JsonUtils.getBean(msg.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        // "00000" means the code was issued; the activation screen receives user
                        // and password as extras i01 and i02.
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            ToastUtil.showToastShort("验证码发送成功");
                            MyLogUtil.e(TAG, "REQUEST_CODE_NET_1 验证码发送成功");
                            Intent intent = new Intent();
                            intent.putExtra("i01", user);
                            intent.putExtra("i02", password);
                            intent.setClass(this, UPlusActivateActivity.class);
                            // Uses request code 1003; onActivityResult below ignores the request
                            // code and looks only at the result code.
                            startActivityForResult(intent, 1003);
                        } else if (uPlusReturn.getRetCode().equals("B00002-22803")) {
                            //用户已注册
                            ToastUtil.showToastShort("该手机号已注册，请直接登录");
                            MyLogUtil
                                    .e(TAG, "REQUEST_CODE_NET_1 该手机号已注册");

                        } else {
                            // Every other retCode shows a generic maintenance toast; retInfo and
                            // retCode go only to the log.
                            ToastUtil.showToastShort("服务器维护中...");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回对象解析后为空");
                    }
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1"
                            + msg.toString());
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回失败");
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1"
                            + msg.toString());
                }
                break;
            case 2:
                //注册
                if (msg.getOk()) {
                    //解析返回的json字符串，为UPlusReturn实体
                    uPlusReturn = JsonUtils.getBean(msg.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            // On success the login screen is opened and this screen is then closed
                            // with onBackPressed.
                            ToastUtil.showToastShort("注册成功，请登录");
                            startActivity(new Intent(this, LoginActivity.class));
                            onBackPressed();
                        } else if (uPlusReturn.getRetCode().equals("B00002-22803")) {
                            //验证码错误
                            ToastUtil.showToastShort("验证码输入错误,请检查后重新输入");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo()+"--->"+uPlusReturn.getRetCode());

                        } else {
                            ToastUtil.showToastShort("验证码异常");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo()+"--->"+uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回对象解析后为空");
                    }
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2"
                            + msg.toString());
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回失败");
                }
                break;
            case 3:
                if (msg.getOk()) {
                    uPlusReturn = JsonUtils.getBean(msg.getResult().toString(), UPlusReturn.class);
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            MyLogUtil.e(TAG, msg.getResult().toString());
                            ToastUtil.showToastShort("验证码发送成功");
                                Intent intent = new Intent();
                                intent.putExtra("i01", user);
                                intent.putExtra("i02", password);
                                intent.setClass(this, UPlusActivateActivity.class);
                                // Started without a result, so this path never reaches
                                // onActivityResult.
                                startActivity(intent);
                        } else {
                            // Any non-success retCode gives a generic request-failed toast.
                            ToastUtil.showToastShort("请求异常");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo()+"--->"+uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回对象解析后为空");
                    }
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2"
                            + msg.toString());
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_2: U+返回失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_register:
                // Validation stops at the first failing rule: phone empty, password empty, phone
                // format, password format, confirmation empty, then the two passwords differ.
                if (TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ToastUtil.showToastShort(getResources().getString(
                            R.string.phone_reminder));
                } else if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtil.showToastShort(getResources().getString(
                            R.string.password_reminder));
                }  else if (!LoginUtil.isMobile(etPhoneNumber.getText()
                        .toString().trim())) {
                    ToastUtil.showToastShort(getResources().getString(
                            R.string.phone_error_reminder));
                } else if (!LoginUtil.isPassword(etPassword.getText()
                        .toString().trim())) {
                    ToastUtil.showToastShort(getResources().getString(
                            R.string.password_error_reminder));
                }else if (TextUtils.isEmpty(etPassword1.getText())) {
                    ToastUtil.showToastShort("确认密码不可为空");
                } else if (!etPassword.getText().toString().equals(etPassword1.getText().toString())) {
                    ToastUtil.showToastShort("两次密码不一致");
                } else {
                    // The phone number is kept trimmed for every later request, and the password
                    // is kept exactly as typed for the activation screen.
                    user = etPhoneNumber.getText().toString().trim();
                    password = etPassword.getText().toString();
                    // Starts the flow at request code 1; the rest of the flow depends on its
                    // response.
                    getActivate(user,
                            password);
                    MyLogUtil.e(TAG, "getActivate" + user);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1004 is handled: it reports 1003 to this screen's caller and then
        // closes the screen. Every other result leaves the screen open.
        switch (resultCode) {
            case 1004:
                setResult(1003);
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
