/*
 * Registration screen that checks the entered phone number and passwords, then asks the server for
 * a verification code before opening the activation screen. onClick validates the form and stores
 * the phone number and password in user and password. It then calls getRegisterCheck, which posts
 * request code 1. networkCallBack routes that response to goCheckActivity, which starts
 * UPlusActivateActivity for a result. onActivityResult reacts to the result code that the child
 * screen returns. onUPlusNetworkCallBack handles U+ responses for request codes 1 to 3 by checking
 * the parsed retCode.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.domain.UPlusReturn;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.TransparencyPasswordEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * U+注册
 */
public class RegisterActivity extends BaseNetWorkActivity implements
        View.OnClickListener{

    @SuppressWarnings("unused")
    private Boolean clickOne = true;

    /**
     * Bound in findview from activity_register; onClick reads the phone field and both password
     * fields on every press of btRegister.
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
        // The layout must be inflated before findview, because findViewById only searches the
        // current content view.
        setContentView(R.layout.activity_register);
        findview();
        // Must run after findview, otherwise btRegister is still null when the listener is set.
        addListener();
    }

    /**
     * 验证是否注册过U+
     *
     * @param phone U+账号，为手机号
     */
    private void getRegisterCheck(String phone) {
        // Builds the body as {"verify_info": DataProvider.verifyInfoJSON, "data": {"phone":
        // phone}}.
        JSONObject paramsObject = new JSONObject();
        JSONObject bodyObject = new JSONObject();
        try {
            bodyObject.put("phone", phone);
            paramsObject.put("verify_info", DataProvider.verifyInfoJSON);
            paramsObject.put("data", bodyObject);
            // Request code 1 is the key that networkCallBack switches on, so changing it here
            // means changing the case there too.
            requestJSONObjectPostMsg(1,
                    "https://api.example/v1/user/user.register.vercode.get", paramsObject,
                    getString(R.string.progress_loading));
        } catch (JSONException e) {
            // If a put fails, the request is never sent and nothing is shown to the user; only the
            // stack trace is printed.
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the log can show a partly built body.
        MyLogUtil.i(TAG, paramsObject.toString());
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
     * 跳转到验证界面
     */
    private void goCheckActivity() {
        // Called only after the code request succeeds, so the toast reports that the code was
        // sent.
        ToastUtil.showToastShort("验证码发送成功");
        Intent intent = new Intent();
        // The phone number and password travel under the keys i01 and i02; the activation screen
        // has to read these same keys.
        intent.putExtra("i01", user);
        intent.putExtra("i02", password);
        intent.setClass(this, UPlusActivateActivity.class);
        // The screen's outcome comes back through onActivityResult, which switches on the result
        // code rather than on this request code 1005.
        startActivityForResult(intent, 1005);
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        // Only request code 1 is handled; any other code is ignored.
        switch (msg.getRequestCode()) {
            case 1:
                if (msg.getOk()) {
                    goCheckActivity();
                } else {
                    // On failure, the server's error text is shown as-is and the user stays on the
                    // form.
                    ToastUtil.showToastShort(msg.getError());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses each U+ response into uPlusReturn and branches on its retCode: "00000" is success,
     * and "B00002-22803" gets its own message whose meaning depends on the request code.
     */
    public void onUPlusNetworkCallBack(NetMessageUPlus msg) {
        switch (msg.getRequestCode()) {
            case 1:
                if (msg.getOk()) {
                    //解析返回的json字符串，为UPlusReturn实体
                    uPlusReturn = JsonUtils.getBean(msg.getResult().toString(), UPlusReturn.class);
                    // A null here means JsonUtils could not turn the result into a UPlusReturn;
                    // the case is only logged.
                    if (uPlusReturn != null) {
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            ToastUtil.showToastShort("验证码发送成功");
                            MyLogUtil.e(TAG, "REQUEST_CODE_NET_1 验证码发送成功");
                            Intent intent = new Intent();
                            intent.putExtra("i01", user);
                            intent.putExtra("i02", password);
                            intent.setClass(this, UPlusActivateActivity.class);
                            // Started for a result with 1003, so onActivityResult later receives
                            // whatever result code the activation screen sets.
                            startActivityForResult(intent, 1003);
                        } else if (uPlusReturn.getRetCode().equals("B00002-22803")) {
                            //用户已注册
                            ToastUtil.showToastShort("该手机号已注册，请直接登录");
                            MyLogUtil
                                    .e(TAG, "REQUEST_CODE_NET_1 该手机号已注册");

                        } else {
                            // Any retCode other than the two handled codes shows a generic
                            // maintenance toast and logs retInfo with the code.
                            ToastUtil.showToastShort("服务器维护中...");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回对象解析后为空");
                    }
                    // Logs the whole message whether or not parsing succeeded.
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
                        // A successful registration opens LoginActivity and then closes this
                        // screen through onBackPressed.
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            ToastUtil.showToastShort("注册成功，请登录");
                            startActivity(new Intent(this, LoginActivity.class));
                            onBackPressed();
                        } else if (uPlusReturn.getRetCode().equals("B00002-22803")) {
                            //验证码错误
                            ToastUtil.showToastShort("验证码输入错误,请检查后重新输入");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());

                        } else {
                            ToastUtil.showToastShort("验证码异常");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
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
                            // Unlike case 1, this starts the activation screen without a result,
                            // so onActivityResult is not called when it closes.
                            startActivity(intent);
                        } else {
                            ToastUtil.showToastShort("请求异常");
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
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
                // The checks run in a fixed order and stop at the first failure: phone empty,
                // password empty, phone format, password format, confirmation empty, then
                // mismatch.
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
                    // The phone number is stored trimmed, but the password is stored exactly as
                    // typed.
                    user = etPhoneNumber.getText().toString().trim();
                    password = etPassword.getText().toString();
                    getRegisterCheck(user);
                    MyLogUtil.e(TAG, "getActivate" + user);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004 passes 1003 back to this screen's own caller and then leaves; 1005 closes the
        // screen without setting a result.
        switch (resultCode) {
            case 1004:
                setResult(1003);
                onBackPressed();
                break;
            case 1005:
                finish();
                break;
            default:
                break;
        }
    }

}
