/*
 * Lets a user reset a forgotten password by phone: one tap asks the server to send a verification
 * code to the entered number, and the submit button sends the number, the new password and that
 * code. onCreate looks up the views and makes this activity their click listener. onClick
 * validates the input, then getRegisterCheck posts request code 1 and setPassword posts request
 * code 2 through requestJSONObjectPostMsg. Replies come back through networkCallBack, keyed by the
 * same codes. The handler is built with this activity and gets COVER_CHANGE on each valid code
 * request; time starts at 60 and is set to 0 when the code request fails.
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

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePasswordActivity extends BaseNetWorkActivity implements View.OnClickListener {
    /**
     * What-value of the empty message sent to the handler when a code request starts after the
     * phone checks pass.
     */
    private static final int COVER_CHANGE = 0;
    TextView tvGetCheckCode;
    TextView tvCover;
    private EditText etPhoneNumber;
    private EditText etCheckCode;
    private EditText etPassword;
    private EditText etPassword1;
    private Button btRegister;
    /**
     * Last parsed U+ reply; onUPlusNetworkCallBack overwrites it on each successful transport
     * result and reads it only within that call.
     */
    private UPlusReturn uPlusReturn;
    /**
     * Returns the same handler instance that onClick posts COVER_CHANGE to and that onDestroy
     * clears.
     */
    public Handler getHandler() {
        return handler;
    }

    // 定义handler类对象handler
    int time = 60;
    /**
     * Given a reference to this activity; the time field above starts at 60, and networkCallBack
     * sets it to 0 when request 1 fails.
     */
    Handler handler = new RetrievePasswordCountdownHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findview, and findview must run before addListener;
        // otherwise setOnClickListener would be called on fields that are still null.
        setContentView(R.layout.activity_retrieve_password);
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
        // A null token matches every message and callback, so nothing queued on the handler, such
        // as COVER_CHANGE, is handled after the activity is torn down; this is done before
        // super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void networkCallBack(NetMessage netMessage) {
        // Request codes match the ones passed to requestJSONObjectPostMsg: 1 from getRegisterCheck
        // and 2 from setPassword; any other code falls to default and is ignored.
        switch (netMessage.getRequestCode()) {
            case 1:
                if (netMessage.getOk()) {
                    ToastUtil.showToastShort("验证码发送成功");
                } else {
                    // A failed code request resets time from its starting 60 to 0 and shows the
                    // server's error text instead of the success toast.
                    time = 0;
                    ToastUtil.showToastShort(netMessage.getError());
                }
                MyLogUtil.i(TAG, netMessage.toString());
                break;
            case 2:

                if (netMessage.getOk()) {
                    ToastUtil.showToastShort("密码修改成功,请登录");
                    // Success closes this screen after the toast; on failure the screen stays open
                    // with the entered values, so the user can resubmit.
                    finish();
                } else {
                    ToastUtil.showToastShort(netMessage.getError());
                }
                MyLogUtil.i(TAG, netMessage.toString());
                break;
            default:
                break;
        }

    }

    /**
     * 获取验证码
     */
    private void getCheckCode(String phone) {
        Long timestamp = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("loginId", phone);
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
    private void setPassword1(String phone, String password, String check_code) {
        Long timestamp = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginId", phone);
            jsonObject.put("newPwd", password);
            jsonObject.put("uvc", check_code);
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
        JSONObject jsonObject = new JSONObject();
        JSONObject postData = new JSONObject();
        // Builds {verify_info: DataProvider.verifyInfoJSON, data: {phone, login_password,
        // vercode}}. Request code 2 routes the reply to the second branch of networkCallBack. A
        // JSONException from any put skips the request and leaves only a stack trace.
        try {
            postData.put("phone",phone);
            postData.put("login_password",password);
            postData.put("vercode",check_code);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data",postData);
            requestJSONObjectPostMsg(2,"https://api.example/v1/user/user.password.reset.update",jsonObject,getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取验证码
     * @param phone
     */
    private void getRegisterCheck(String phone) {
        JSONObject jsonObject = new JSONObject();
        JSONObject postData = new JSONObject();
        // Builds {verify_info, data: {phone}} and posts it with request code 1, which sends the
        // reply to the first branch of networkCallBack. The log below runs even when a put threw.
        try {
            postData.put("phone",phone);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data",postData);
            requestJSONObjectPostMsg(1,"https://api.example/v1/user/user.password.vercode.get",jsonObject,getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG, jsonObject.toString());
    }


    /**
     * Handles replies that carry a U+ return code. A successful transport result is parsed into
     * UPlusReturn, and retCode picks the toast. If the parse gives null, or the transport fails,
     * the method only logs.
     */
    public void onUPlusNetworkCallBack(NetMessageUPlus netMessage) {
        switch (netMessage.getRequestCode()) {
            case 1:
                if (netMessage.getOk()) {
                    uPlusReturn = JsonUtils.getBean(netMessage.getResult().toString(),
                            UPlusReturn.class);
                    if (uPlusReturn != null) {
                        // For request 1, "00000" counts as sent, "B00006-22823" gets a
                        // user-name-not-found toast, and any other code gets a generic code-error
                        // toast plus a log of retInfo and retCode.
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
                        // Only "00000" counts as success: the login screen is started before
                        // finish() so that it takes this one's place. Every other retCode is
                        // reported as a wrong check code.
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
                // The empty check runs before isMobile, so an empty field gets the enter-phone
                // reminder rather than the format error.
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
                // COVER_CHANGE goes to the handler only after both phone checks pass; the code
                // request that follows uses the same trimmed number that isMobile accepted.
                handler.sendEmptyMessage(COVER_CHANGE);
                getRegisterCheck(etPhoneNumber.getText().toString().trim());

                break;
            case R.id.bt_register:
                // Checks stop at the first failure, in this order: phone empty, phone format, code
                // empty, code format, password format on the trimmed text, password empty,
                // confirmation empty, then equality on the untrimmed text.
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
                if (!LoginUtil.isCheckCode(etCheckCode.getText().toString().trim())) {
                    ToastUtil.showToastShort
                            (getResources().getString(R.string.code_error));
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
                // Compared without trimming: "abc " and "abc" do not match here, even though both
                // trim to the same value.
                if (!etPassword.getText().toString().equals(etPassword1.getText().toString())) {
                    ToastUtil.showToastShort
                            ("两次密码不一致");
                    return;
                }
                // The password is sent untrimmed, exactly as compared above, while the phone and
                // code are trimmed as they were when validated.
                setPassword(
                        etPhoneNumber.getText().toString().trim(),
                        etPassword.getText().toString(),
                        etCheckCode.getText().toString().trim());
                break;
            default:
                break;
        }
    }

}
