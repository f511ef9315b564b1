/*
 * A password-retrieval fragment that checks a phone number. It inflates its layout, finds the
 * number and code fields and two clickable views, and validates input on click, showing a short
 * toast for empty or invalid values. Tapping the get-code view first posts an empty message to its
 * handler, then checks the trimmed number with LoginUtil.isMobile and builds a JSON body holding
 * it under loginId. Replies arriving through onUPlusNetworkCallBack with request code 1 are parsed
 * into a UPlusReturn and either toast success or are logged. Pending handler messages are dropped
 * in onDestroy.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.domain.UPlusReturn;
import com.selvolin.mobilelife.ui.activities.RetrievePasswordActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校验手机的碎片
 */
public class FragmentCheckPhone extends BaseNetWorkFragment implements View.OnClickListener,UPlusNetWorkCallBackListener{

    private static final int COVER_CHANGE = 0x00;
    private EditText etPhoneNumber;
    private EditText etCheckCode;
    private Button btRetrievePassword;
    int time = 60;
    TextView tvCover;
    TextView tvGetCheckCode;
    Handler handler = new CheckPhoneHandler(this);
    private RetrievePasswordActivity mActivity;
    private UPlusReturn uPlusReturn;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        setContentView(R.layout.fragment_check_phone,container);
        // getActivity() is cast directly, so hosting this fragment in any activity other than
        // RetrievePasswordActivity throws ClassCastException here.
        mActivity = (RetrievePasswordActivity) getActivity();
        findView();
        // addListener must run after findView, because the view fields it uses are null until
        // findView has set them.
        addListener();
        return baseView;
    }

    private void addListener() {
        tvGetCheckCode.setOnClickListener(this);
        btRetrievePassword.setOnClickListener(this);
    }

    private void findView() {
        btRetrievePassword = (Button) findViewById(R.id.bt_retrieve_password);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        etCheckCode = (EditText) findViewById(R.id.et_check_code);
        tvCover = (TextView) findViewById(R.id.tv_cover);
        tvGetCheckCode = (TextView) findViewById(R.id.tv_get_check_code);
    }

    @Override
    public void onDestroy() {
        // removeCallbacksAndMessages(null) clears everything queued on the handler, so nothing
        // posted from this fragment is handled after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void networkCallBack(NetMessage message) {

    }

    /**
     * 组装获取验证码的请求参数
     * @param loginId
     */
    private void getCheckCode(String loginId){
        //简单拼json
        Long Timestamp = System.currentTimeMillis();
        JSONObject post = new JSONObject();
        try {
            // JSONObject.put throws only for a null name or a non-finite number, so with a literal
            // key and a string value this catch is not reached.
            post.put("loginId",loginId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_get_check_code: //获取验证码
                // The message is sent before the number is checked, so it goes out on every tap,
                // even when a toast then rejects the input.
                handler.sendEmptyMessage(0);
                // isEmpty looks at the untrimmed text, so a field holding only spaces passes this
                // check, and isMobile then receives the trimmed, empty text.
                if(TextUtils.isEmpty(etPhoneNumber.getText())){
                    ToastUtil.showToastShort(getResources().getString(R.string.phone_reminder));
                }else {
                    // The number is trimmed for validation, and the trimmed text is passed on.
                    if(LoginUtil.isMobile(etPhoneNumber.getText().toString().trim())){
                        getCheckCode(etPhoneNumber.getText().toString().trim());
                    }else {
                        ToastUtil.showToastShort(getResources().getString(R.string.phone_error_reminder));
                    }
                }
                break;
            case R.id.bt_retrieve_password: //下一步
                if(TextUtils.isEmpty(etCheckCode.getText())){
                    ToastUtil.showToastShort(getResources().getString(R.string.code_not_empty));
                }else {
                    if(!LoginUtil.isCheckCode(etCheckCode.getText().toString().trim())){
                        ToastUtil.showToastShort("验证码不合法");
                    }
                }
                break;
        }
    }

    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus message) {
        // Only request code 1 is handled, and replies for any other code are ignored.
        switch (message.getRequestCode()){
            case 1:
                if(message.getOk()){
                    // The result is turned into a string before parsing, and a null from the
                    // parser is logged separately from a failed request.
                    uPlusReturn = JsonUtils.getBean(message.getResult().toString(),UPlusReturn.class);
                    if(uPlusReturn!=null){
                        // Only a retCode of exactly "00000" shows the success toast. Any other
                        // code is logged together with its retInfo.
                        if(uPlusReturn.getRetCode().equals("00000")){
                            ToastUtil.showToastShort("验证码发送成功");
                            MyLogUtil.e(TAG,message.toString());
                        }else {
                            MyLogUtil.e(TAG,message.toString());
                            MyLogUtil.e(TAG,uPlusReturn.getRetInfo() + "--->"+uPlusReturn.getRetCode());
                        }

                    }else {
                        MyLogUtil.e(TAG,"REQUEST_CODE_NET_1: U+返回对象解析后为空");
                    }

                }else {
                    MyLogUtil.e(TAG,"REQUEST_CODE_NET_1: U+返回失败");
                }
                break;
        }
    }
}
