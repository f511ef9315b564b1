/*
 * A password-reset screen with the same layout and checks, except that both requests go through
 * RequestNetUtilForUPlus with an authorization header. LoginUtil computes that header from the
 * JSON body text and a timestamp. getCheckCode posts the phone as loginId with request code 1, and
 * setPassword posts loginId, newPwd and uvc with request code 2. onUPlusNetworkCallBack handles
 * replies for both codes by parsing UPlusReturn and branching on retCode, while networkCallBack is
 * empty. A get-code tap sends COVER_CHANGE to the handler before any input check.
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
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePasswordActivityOld extends BaseNetWorkActivitySwipe implements View.OnClickListener, UPlusNetWorkCallBackListener {
    private static final int COVER_CHANGE = 0;
    TextView tvGetCheckCode;
    TextView tvCover;
    private EditText etPhoneNumber;
    private EditText etCheckCode;
    private EditText etPassword;
    private EditText etPassword1;
    private Button btRegister;
    /**
     * Overwritten by each successful transport result in onUPlusNetworkCallBack and read only
     * there.
     */
    private UPlusReturn uPlusReturn;
    public Handler getHandler() {
        return handler;
    }

    // 定义handler类对象handler
    int time = 60;
    /**
     * Given this activity as a reference and exposed through getHandler; time above starts at 60.
     */
    Handler handler = new RetrievePasswordOldCountdownHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);
        // findview must fill the view fields before addListener attaches this activity to them.
        findview();
        addListener();
    }

    /**
     * 界面跳转监听
     */
    private void addListener() {
        tvGetCheckCode.setOnClickListener(this);
        btRegister.setOnClickListener(this);
    }

    /**
     * 配置控件
     */
    private void findview() {
        String title = getString(R.string.retrieve_password);
        initTitleBarWithStringBtn(title,null);
        etPassword = (EditText) findViewById(R.id.et_password);
        etPassword1 = (EditText) findViewById(R.id.et_password_1);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        etCheckCode = (EditText) findViewById(R.id.et_check_code);
        tvGetCheckCode = (TextView) findViewById(R.id.tv_get_check_code);
        tvCover = (TextView) findViewById(R.id.tv_cover);
        btRegister = (Button) findViewById(R.id.bt_register);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending message and callback, since a null token matches all of them; this
        // runs before the superclass teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Empty body: base-class network replies are ignored on this screen, and both requests here
     * are sent through RequestNetUtilForUPlus instead.
     */
    @Override
    protected void networkCallBack(NetMessage netMessage) {

    }

    /**
     * 获取验证码
     */
    private void getCheckCode(String phone) {
        // The timestamp is taken once and passed to getUPlusHeaderAuthorization with the body
        // text, so the header is computed from the exact JSON that is posted.
        Long timestamp = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("loginId", phone);

            // This activity, request code 1, TAG and Request.Priority.HIGH are passed to the
            // helper; the log after it runs only if no JSONException was thrown first.
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this, 1, "https://203.0.113.10:6503/openapi/v2/user/applyReset", LoginUtil.getUPlusHeaderAuthorization(jsonObject.toString(), timestamp), jsonObject, TAG, Request.Priority.HIGH);
            MyLogUtil.e(TAG,"REQUEST_CODE_NET_1"+jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按手机设置密码
     *
     * @param phone
     * @param password
     * @param check_code
     */
    private void setPassword(String phone, String password, String check_code) {
        Long timestamp = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // All three fields are put before jsonObject.toString() is handed to the header builder; a
        // field added later would be posted without being part of the header's input.
        try {
            jsonObject.put("loginId", phone);
            jsonObject.put("newPwd", password);
            jsonObject.put("uvc", check_code);
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this, 2, "https://203.0.113.10:6503/openapi/v2/user/reset", LoginUtil.getUPlusHeaderAuthorization(jsonObject.toString(), timestamp), jsonObject, TAG, Request.Priority.HIGH);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus netMessage) {
        // Codes 1 and 2 match getCheckCode and setPassword; there is no default, so any other code
        // does nothing.
        switch (netMessage.getRequestCode()) {
            case 1:
                if (netMessage.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessage.getResult().toString(),
                            UPlusReturn.class);
                    if (uPlusReturn != null) {
                        // "00000" means the code was sent; "B00006-22823" gets a
                        // user-name-not-found toast; any other value gets a generic code-error
                        // toast and a log of retInfo and retCode.
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            ToastUtil.showToastShort("验证码发送成功");
                            MyLogUtil.e(TAG, netMessage.toString());
                        } else if (uPlusReturn.getRetCode().equals("B00006-22823")) {
                            ToastUtil.showToastShort("用户名不存在");
                        } else {
                            ToastUtil.showToastShort("验证码异常");
                            MyLogUtil.e(TAG, netMessage.toString());
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回对象解析后为空");
                    }
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回失败");
                }
                break;
            case 2:
                if (netMessage.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessage.getResult().toString(),
                            UPlusReturn.class);
                    if (uPlusReturn != null) {
                        // On success the login screen is started before finish() so that it takes
                        // this one's place; any other retCode is shown as a wrong check code.
                        if (uPlusReturn.getRetCode().equals("00000")) {
                            ToastUtil.showToastShort("密码重置成功");
                            startActivity(new Intent(this, LoginActivity.class));
                            finish();
                            MyLogUtil.e(TAG, netMessage.toString());

                        } else {
                            ToastUtil.showToastShort("验证码错误,请检查后重新输入");
                            MyLogUtil.e(TAG, netMessage.toString());
                            MyLogUtil.e(TAG, uPlusReturn.getRetInfo() + "--->" + uPlusReturn.getRetCode());
                        }
                    } else {
                        MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回对象解析后为空");
                    }
                } else {
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: U+返回失败");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_check_code:
                // Sent before the phone checks, so the handler receives COVER_CHANGE on every tap,
                // including taps that the checks below then reject.
                handler.sendEmptyMessage(COVER_CHANGE);

                if (TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.phone_reminder));
                    return;
                }
                // 手机号验证
                if (!LoginUtil.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.phone_error_reminder));
                    return;
                }

                getCheckCode(etPhoneNumber.getText().toString().trim());

                break;
            case R.id.bt_register:
                // The phone checks run as in the get-code path, then code empty, password format
                // on the trimmed text, password empty, confirmation empty, and equality on the
                // untrimmed text; here the code is checked only for emptiness.
                if (TextUtils.isEmpty(etPhoneNumber.getText())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.phone_reminder));
                    return;
                }
                // 手机号验证
                if (!LoginUtil.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.phone_error_reminder));
                    return;
                }
                if (TextUtils.isEmpty(etCheckCode.getText())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.code_not_empty));
                    return;
                }

                if (!LoginUtil.isPassword(etPassword.getText().toString().trim())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.password_error_reminder));
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.password_reminder));
                    return;
                }
                if (TextUtils.isEmpty(etPassword1.getText())) {
                    ToastUtil.showToastShort
                            ("确认密码不可为空");
                    return;
                }
                if (!etPassword.getText().toString().equals(etPassword1.getText().toString())) {
                    ToastUtil.showToastShort
                            ("两次密码不一致");
                    return;
                }
                // The phone is sent trimmed, as isMobile checked it; the check code is sent as
                // typed.
                setPassword(
                        etPhoneNumber.getText().toString().trim(),
                        etPassword.getText().toString(),
                        etCheckCode.getText().toString());
                break;
            default:
                break;
        }
    }

}
