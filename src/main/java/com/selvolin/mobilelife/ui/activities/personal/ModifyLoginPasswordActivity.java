/*
 * Drives a password-reset screen that works in two steps: request a verification code for a phone
 * number, then submit that code together with a new password. Taps on the code link and the submit
 * button are checked by the two judge methods. Checks that pass trigger getActivate or register,
 * which POST signed JSON with request codes 1 and 2. onUPlusNetworkCallBack handles the replies
 * with those same codes. The countdown handler is started on each code request and is cleared in
 * onDestroy.
 */
package com.selvolin.mobilelife.ui.activities.personal;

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
import com.selvolin.mobilelife.views.TransparencyPasswordEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码
 */
public class ModifyLoginPasswordActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener, UPlusNetWorkCallBackListener {
    private EditText et_phone_number;
    private TransparencyPasswordEditText et_password;
    private TransparencyPasswordEditText et_password_sure;
    private EditText et_check_code;
    private Button bt_retrieve_password;
    TextView mTvCheckCode;
    TextView tvCover;
    int time = 60;
    /**
     * The handler receives a reference to this activity. Its messages are cleared in onDestroy, so
     * nothing queued on it runs after the screen is gone.
     */
    Handler handler = new ModifyPasswordCountdownHandler(this);
    /**
     * This is the only message this class posts to the handler, sent once per accepted tap on the
     * get-code link.
     */
    private static final int COVER_CHANGE = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_login_password);
        findview();
        addListener();
    }

    private void findview() {
        initTitleBarWithStringBtn("修改密码", null);
        et_phone_number = (EditText) findViewById(R.id.et_phone_number);
        et_check_code = (EditText) findViewById(R.id.et_check_code);
        bt_retrieve_password = (Button) findViewById(R.id.bt_retrieve_password);
        et_password = (TransparencyPasswordEditText) findViewById(R.id.et_password);
        et_password_sure = (TransparencyPasswordEditText) findViewById(R.id.et_password_sure);
        mTvCheckCode = (TextView) findViewById(R.id.tv_get_check_code);
        tvCover = (TextView) findViewById(R.id.tv_cover);
    }


    /**
     * 添加事件监听方法
     */
    private void addListener() {
        bt_retrieve_password.setOnClickListener(this);
        mTvCheckCode.setOnClickListener(this);
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        switch (msg.getRequestCode()) {
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone field regains focus on every resume, not just on first display.
        et_phone_number.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message and callback here stops any further COVER_CHANGE or
        // countdown steps from touching views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 获取验证码判断。判断手机号码
     */
    private boolean judgeToGetCheckCode() {
        // An empty field and a malformed number get different toasts. The format check runs on
        // trimmed text, so " 138..." with spaces can still pass.
        if (TextUtils.isEmpty(et_phone_number.getText())) {
            ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));
            return false;
        }else if(!LoginUtil.isMobile(et_phone_number.getText().toString().trim())){
            ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));
            return false;
        }
        return true;
    }

    /**
     * The checks run in a fixed order and only the first failure is shown. For example, an empty
     * code field hides a malformed phone number until the code is filled in.
     */
    private boolean judgeToChangePass(){
        if(TextUtils.isEmpty(et_phone_number.getText())){
            ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));
        }else if(TextUtils.isEmpty(et_check_code.getText())){
            ToastUtil.showToastShort(getResources().getString(R.string.checkcode_reminder));
        }else if(TextUtils.isEmpty(et_password.getText())){
            ToastUtil.showToastShort(getResources().getString(R.string.password_reminder));
        }else if(TextUtils.isEmpty(et_password_sure.getText())){
            ToastUtil.showToastShort(getResources().getString(R.string.password_reminder));
        }else if(!LoginUtil.isMobile(et_phone_number.getText().toString().trim())){
            ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));
        }else if(!LoginUtil.isCheckCode(et_check_code.getText().toString().trim())){
            ToastUtil.showToastShort(getResources().getString(R.string.checkcode_error_reminder));
        }else if(!LoginUtil.isPassword(et_password.getText().toString().trim())){
            ToastUtil.showToastShort(getResources().getString(R.string.password_error_reminder));
        }else if (!LoginUtil.isPassword(et_password_sure.getText().toString().trim())){
            ToastUtil.showToastShort(getResources().getString(R.string.password_error_reminder));
        }else if (!et_password.getText().toString().equals(et_password_sure.getText().toString())){
            ToastUtil.showToastShort("两个密码不一致");
        }else {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_check_code:
                if (!judgeToGetCheckCode()) {
                    break;
                }
                // The handler is messaged before the request is sent and regardless of its
                // outcome. The cover state therefore changes even if the server later reports a
                // failure.
                handler.sendEmptyMessage(COVER_CHANGE);
                getActivate(et_phone_number.getText().toString().trim());
                break;

            case R.id.bt_retrieve_password:
                if (!judgeToChangePass()) {
                    break;
                }
                // Only the first password field is sent. The confirmation field serves solely for
                // validation.
                register(et_phone_number.getText().toString().trim(), et_password.getText().toString().trim(),
                        et_check_code.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus msg) {
        // Code 1 answers getActivate and code 2 answers register. Any other code is ignored.
        switch (msg.getRequestCode()) {
            case 1:
                if (msg.getOk()) {
                    MyLogUtil.e(TAG,"获取验证码"+msg.toString());
                    UPlusReturn oB = JsonUtils.getBean(msg.getResult().toString(), UPlusReturn.class);
                    // Only these two retCode values produce a message. Any other value from a
                    // successful response is shown to the user as nothing at all.
                    if (oB.getRetCode().equals("B22101-22101")){
                        ToastUtil.showToastShort("账号不存在");
                    } else if (oB.getRetCode().equals("00000")){
                        ToastUtil.showToastShort("发送成功");
                    }
                } else {
                    ToastUtil.showToastShort("请求失败");
                }
                break;
            case 2:
                if (msg.getOk()) {
                    MyLogUtil.e(TAG,"改密"+msg.toString());
                    UPlusReturn oB = JsonUtils.getBean(msg.getResult().toString(), UPlusReturn.class);
                    if (oB.getRetCode().equals("B22101-22101")){
                        ToastUtil.showToastShort("账号不存在");
                    }else if (oB.getRetCode().equals("00000")){
                        ToastUtil.showToastShort("改密成功");
                        // The screen closes only on the success code. Failures leave it open so
                        // the user can retry.
                        finish();
                    }
                }else {
                    ToastUtil.showToastShort("请求失败");
                }
                break;
        }
    }
    private void getActivate(String s) {
        // The same timestamp feeds the authorization header, so it is taken once and reused.
        Long times = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put("loginId", s);
            // The header is computed from the serialized body and the timestamp. The body must
            // therefore be complete before this call, since it is sent as the same object.
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this,1,
                    "https://203.0.113.10:6503/openapi/v2/user/applyReset",
                    LoginUtil.getUPlusHeaderAuthorization(obj.toString(),times),obj,TAG, Request.Priority.HIGH);
        } catch (JSONException e) {
            // A failed put skips the request entirely, and the user gets no toast.
            e.printStackTrace();
        }
    }
    private void register(String loginId, String newPwd, String uvc) {
        // This local shadows the field `time` and is used only for the authorization header.
        Long time = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put("loginId",loginId);
            object.put("newPwd",newPwd);
            object.put("uvc",uvc);
            // Request code 2 routes the reply to the reset branch of onUPlusNetworkCallBack.
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this,2
                    ,"https://203.0.113.10:6503/openapi/v2/user/reset",
                    LoginUtil.getUPlusHeaderAuthorization(object.toString(),time),object,TAG, Request.Priority.HIGH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
